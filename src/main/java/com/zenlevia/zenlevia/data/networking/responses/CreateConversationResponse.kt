package com.zenlevia.zenlevia.data.networking.responses

// Create conversation response
data class CreateConversationResponse(
    val conversation_id: Int
)
