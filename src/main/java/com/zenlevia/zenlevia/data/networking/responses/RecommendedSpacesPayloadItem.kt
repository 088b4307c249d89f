/*
 * Holds one recommended space entry with id, title, description and thumbnail text.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class RecommendedSpacesPayloadItem(
    val description: String,
    val id: Int,
    val thumbnail: String,
    val title: String
)
