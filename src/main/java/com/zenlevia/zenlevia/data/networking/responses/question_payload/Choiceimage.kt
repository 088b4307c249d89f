/*
 * Decodes a JSON object holding one img string, which may be null.
 */
package com.zenlevia.zenlevia.data.networking.responses.question_payload

import kotlinx.serialization.Serializable

@Serializable
data class Choiceimage(
    val img: String?,
)
