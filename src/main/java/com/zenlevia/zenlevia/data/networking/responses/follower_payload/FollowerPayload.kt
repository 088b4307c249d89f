/*
 * Models one decoded page of followers, with total count and nullable neighbouring-page links.
 */
package com.zenlevia.zenlevia.data.networking.responses.follower_payload

import kotlinx.serialization.Serializable

@Serializable
data class FollowerPayload(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<FollowerResponse>
)
