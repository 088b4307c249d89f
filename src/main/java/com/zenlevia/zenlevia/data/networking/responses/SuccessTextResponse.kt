/*
 * Wraps a single non-null detail string as a response value object.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class SuccessTextResponse(
    val detail: String
)
