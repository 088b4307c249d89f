package com.zenlevia.zenlevia.data.networking.responses

/**
 * status is true when the target is now blocked and false when the block was lifted.
 */
data class UserBlockedResponse(
    val status: Boolean
)
