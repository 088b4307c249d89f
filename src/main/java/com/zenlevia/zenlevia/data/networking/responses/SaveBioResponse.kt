/*
 * Wraps a single non-null bio string as a response value object.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class SaveBioResponse(
    val bio: String
)
