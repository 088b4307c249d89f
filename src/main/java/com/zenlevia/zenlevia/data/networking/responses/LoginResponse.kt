/*
 * Pairs a key string with a User object, parsed through a Moshi-generated adapter.
 */
package com.zenlevia.zenlevia.data.networking.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    val key: String,
    val user:User
)
