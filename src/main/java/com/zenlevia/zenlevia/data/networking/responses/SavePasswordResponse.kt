/*
 * Wraps a single non-null detail message string as a response value.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class SavePasswordResponse(
    val detail: String
)
