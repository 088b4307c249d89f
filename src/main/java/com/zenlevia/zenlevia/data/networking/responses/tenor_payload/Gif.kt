/*
 * Marked for kotlinx serialization, this record holds one GIF's integer dimension list, Double
 * duration, preview and url strings, and integer size.
 */
package com.zenlevia.zenlevia.data.networking.responses.tenor_payload

import kotlinx.serialization.Serializable

@Serializable
data class Gif(
    val dims: List<Int>,
    val duration: Double,
    val preview: String,
    val size: Int,
    val url: String
)
