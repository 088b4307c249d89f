/*
 * Decodes a JSON object holding one avatar string, which must be non-null.
 */
package com.zenlevia.zenlevia.data.networking.responses.question_payload

import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    val avatar: String,
)
