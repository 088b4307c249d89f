/*
 * Serializable author record; no field has a default, so decoding fails if any is missing.
 */
package com.zenlevia.zenlevia.data.networking.responses.question_payload

import kotlinx.serialization.Serializable

@Serializable
data class Author(
    val id: Int,
    val profile: Profile,
    val username: String,
    val verified: Boolean,
    val current_user: Boolean
)
