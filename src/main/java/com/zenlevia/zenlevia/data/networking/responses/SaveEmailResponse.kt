package com.zenlevia.zenlevia.data.networking.responses

/**
 * Holds the email address that the server saved.
 */
data class SaveEmailResponse(
    val email: String
)
