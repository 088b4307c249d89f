/*
 * Carries a list of integer conversation IDs, which may be empty.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class ConversationIDsResponse(
    val conversation_ids: List<Int>
)
