/*
 * Serializable record of a space: numeric id, thumbnail string and title.
 */
package com.zenlevia.zenlevia.data.networking.responses.question_payload

import kotlinx.serialization.Serializable

@Serializable
data class Space(
    val id: Int,
    val thumbnail: String,
    val title: String
)
