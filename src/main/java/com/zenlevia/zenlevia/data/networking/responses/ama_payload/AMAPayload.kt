/*
 * Groups a list of AMAResponse items with a total count and optional next and previous strings.
 */
package com.zenlevia.zenlevia.data.networking.responses.ama_payload

data class AMAPayload (
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<AMAResponse>
)
