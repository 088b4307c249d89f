/*
 * Holds one page of a photo listing: paging fields plus the photos.
 */
package com.zenlevia.zenlevia.data.networking.responses.pexels_payload

data class PexelsImageResponse(
    val next_page: String,
    val page: Int,
    val per_page: Int,
    val photos: List<Photo>,
    val total_results: Int
)
