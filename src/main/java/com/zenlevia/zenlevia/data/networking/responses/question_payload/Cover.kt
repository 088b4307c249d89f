/*
 * Decodes a JSON object pairing an integer id with a cover string.
 */
package com.zenlevia.zenlevia.data.networking.responses.question_payload

import kotlinx.serialization.Serializable

@Serializable
data class Cover(
    val id: Int,
    val cover: String,
)
