/*
 * Holds one detail string, parsed through a Moshi-generated adapter.
 */
package com.zenlevia.zenlevia.data.networking.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutResponse(
    val detail: String
)
