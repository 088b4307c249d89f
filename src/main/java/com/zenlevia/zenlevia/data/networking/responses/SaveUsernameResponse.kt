package com.zenlevia.zenlevia.data.networking.responses

/**
 * Holds the username that the server saved.
 */
data class SaveUsernameResponse(
    val username: String
)
