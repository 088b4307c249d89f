/*
 * Groups one user's id, username, follower and following counts, an Int is_following flag and a
 * nested Profile.
 */
package com.zenlevia.zenlevia.data.networking.responses.follower_payload

data class Result(
    val follower_count: Int,
    val following_count: Int,
    val id: Int,
    val is_following: Int,
    val profile: Profile,
    val username: String
)
