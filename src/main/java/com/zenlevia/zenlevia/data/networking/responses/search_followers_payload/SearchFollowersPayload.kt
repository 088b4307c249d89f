/*
 * Serializable paged follower-search result holding a total count, optional next and previous
 * strings, and this page's results.
 */
package com.zenlevia.zenlevia.data.networking.responses.search_followers_payload

import kotlinx.serialization.Serializable

@Serializable
data class SearchFollowersPayload(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<SearchFollowersResponse>
)
