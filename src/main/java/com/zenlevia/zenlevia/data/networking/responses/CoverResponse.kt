/*
 * Holds one non-null cover string, unlike the nullable field in Choicecover.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class CoverResponse(
    val cover: String
)
