/*
 * Describes an author, their Profile and their follow state, for kotlinx.serialization.
 */
package com.zenlevia.zenlevia.data.networking.responses.user_likes_payload

import kotlinx.serialization.Serializable

/**
 * is_following is the only var, so it can change without a copy.
 */
@Serializable
data class Author(
    val current_user: Boolean,
    val id: Int,
    var is_following: Boolean,
    val profile: Profile,
    val username: String,
    val verified: Boolean
)
