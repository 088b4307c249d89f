/*
 * Holds one integer id, parsed through a Moshi-generated adapter.
 */
package com.zenlevia.zenlevia.data.networking.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IDResponse (
    val id: Int
)
