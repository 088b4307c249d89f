/*
 * Wraps a single non-null session string as a response value object.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class SessionResponse(
    val session: String
)
