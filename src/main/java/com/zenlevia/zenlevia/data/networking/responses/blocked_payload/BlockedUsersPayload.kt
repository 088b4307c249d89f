/*
 * Serializable page of blocked-user entries, with a total count and nullable next and previous
 * page strings.
 */
package com.zenlevia.zenlevia.data.networking.responses.blocked_payload

import kotlinx.serialization.Serializable

@Serializable
data class BlockedUsersPayload(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<BlockedUsersResponse>
)
