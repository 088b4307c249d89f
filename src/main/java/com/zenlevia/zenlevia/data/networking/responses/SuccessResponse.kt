/*
 * Wraps a single integer success value as a response value object.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class SuccessResponse(
    val success: Int
)
