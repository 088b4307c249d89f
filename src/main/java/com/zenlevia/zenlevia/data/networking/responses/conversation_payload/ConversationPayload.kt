/*
 * Decodes a conversation list response: a count, nullable next and previous strings, and the list
 * of ConversationResponse results.
 */
package com.zenlevia.zenlevia.data.networking.responses.conversation_payload

import kotlinx.serialization.Serializable

@Serializable
data class ConversationPayload(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<ConversationResponse>
)
