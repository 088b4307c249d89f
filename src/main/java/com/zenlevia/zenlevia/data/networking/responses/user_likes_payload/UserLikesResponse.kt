/*
 * Serializable wrapper whose single field carries the author object decoded from a user-likes
 * network response.
 */
package com.zenlevia.zenlevia.data.networking.responses.user_likes_payload

import kotlinx.serialization.Serializable

@Serializable
data class UserLikesResponse(
    val author: Author
)
