/*
 * Serializable page of spaces, holding a count, nullable next and previous strings, and a list of
 * space results.
 */
package com.zenlevia.zenlevia.data.networking.responses.space_payload

import kotlinx.serialization.Serializable

@Serializable
data class SpacePayload(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<SpaceResponse>
)
