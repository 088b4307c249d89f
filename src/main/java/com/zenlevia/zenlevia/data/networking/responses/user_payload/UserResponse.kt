/*
 * Holds one user's record decoded from JSON, including profile, counts, follow and block flags,
 * and optional preferences.
 */
package com.zenlevia.zenlevia.data.networking.responses.user_payload

import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys, so renaming one breaks decoding; points_count is a string.
 */
@Serializable
data class UserResponse(
    val current_user: Boolean,
    var user_blocked: Boolean,
    var is_following: Boolean,
    var follower_count: Int,
    val following_count: Int,
    val id: Int,
    val likes_count: Int,
    val points_count: String,
    val profile: Profile,
    val questions_count: Int,
    val total_posts_count: Int,
    var username: String,
    var email: String,
    val level: Int,
    val verified: Boolean,
    val userpreference: UserPreference?
)
