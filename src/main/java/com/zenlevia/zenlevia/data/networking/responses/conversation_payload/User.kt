/*
 * Holds a user's id, username and nested profile, all required; its fields match Sender's exactly.
 */
package com.zenlevia.zenlevia.data.networking.responses.conversation_payload

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val id: Int,
    val username: String,
    val profile: Profile
)
