/*
 * Serializable model of one follower search result, holding a numeric id, a nested profile and a
 * username.
 */
package com.zenlevia.zenlevia.data.networking.responses.search_followers_payload

import kotlinx.serialization.Serializable

@Serializable
data class SearchFollowersResponse(
    val id: Int,
    val profile: Profile,
    val username: String
)
