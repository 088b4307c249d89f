package com.zenlevia.zenlevia.data.networking.responses

/**
 * Answer of the token check: whether the stored token is still good, and the token to use from
 * now on (null when it is not valid).
 */
data class ValidateTokenResponse(
    val valid: Boolean,
    val token: String?
)
