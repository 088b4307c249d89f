package com.zenlevia.zenlevia.data.networking.responses.tenor_payload

/**
 * One page of GIF search results. next is the position token of the following page, null after
 * the last one.
 */
data class TenorPayload(
    val results: List<TenorResponse>,
    val next: String?
)
