/*
 * Holds a sender's id, username and nested profile, decoded with kotlinx serialization; all three
 * fields are required.
 */
package com.zenlevia.zenlevia.data.networking.responses.conversation_payload

import kotlinx.serialization.Serializable

@Serializable
data class Sender(
    val id: Int,
    val username: String,
    val profile: Profile
)
