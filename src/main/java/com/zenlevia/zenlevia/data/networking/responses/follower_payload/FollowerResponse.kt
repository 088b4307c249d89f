/*
 * Describes one follower entry in a decoded page: counts, flags, a nested Profile and the
 * username.
 */
package com.zenlevia.zenlevia.data.networking.responses.follower_payload

import kotlinx.serialization.Serializable

/**
 * is_following, current_user and verified are var, so they can change after decoding; the other
 * fields cannot.
 */
@Serializable
data class FollowerResponse(
    val follower_count: Int,
    val following_count: Int,
    val id: Int,
    var is_following: Boolean,
    var current_user: Boolean,
    var verified: Boolean,
    val profile: Profile,
    val username: String
)
