package com.zenlevia.zenlevia.data.networking.responses

/**
 * The number of received direct messages the user hasn't read yet.
 */
data class UnreadMessagesResponse(
    val count: Int
)
