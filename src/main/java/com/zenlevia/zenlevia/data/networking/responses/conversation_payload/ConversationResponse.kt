/*
 * Holds one conversation message decoded from JSON, where message, gif_url, profile and post may
 * arrive as null.
 */
package com.zenlevia.zenlevia.data.networking.responses.conversation_payload

import kotlinx.serialization.Serializable

@Serializable
data class ConversationResponse(
    val conversation: Int,
    val id: Int,
    val message: String?,
    val sender: Sender,
    val gif_url: String?,

    val sent_by_current_user: Boolean,
    val profile: User?,
    val sent_at :String,
    val post : Post?
)
