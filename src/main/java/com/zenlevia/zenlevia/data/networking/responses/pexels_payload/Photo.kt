/*
 * Describes one photo: its size, page link, alt text and image URLs in Src.
 */
package com.zenlevia.zenlevia.data.networking.responses.pexels_payload

data class Photo(
    val alt: String,
    val height: Int,
    val id: Long,
    val liked: Boolean,
    val src: Src,
    val url: String,
    val width: Int
)
