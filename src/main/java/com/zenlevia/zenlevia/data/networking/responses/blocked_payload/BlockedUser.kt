/*
 * Holds one user from a blocked-users response, decoded with kotlinx.serialization, including
 * follow counts, a nested Profile, and a mutable blocked flag.
 */
package com.zenlevia.zenlevia.data.networking.responses.blocked_payload

import kotlinx.serialization.Serializable

/**
 * Property names double as JSON keys since no SerialName is given; user_blocked alone is var, so
 * it can change after decoding.
 */
@Serializable
data class BlockedUser(
    val current_user: Boolean,
    val email: String,
    val follower_count: Int,
    val following_count: Int,
    val id: Int,
    val is_following: Boolean,
    val likes_count: Int,
    val points_count: String,
    val profile: Profile,
    val questions_count: Int,
    var user_blocked: Boolean,
    val username: String,
    val verified: Boolean
)
