/*
 * Carries one user's profile statistics as plain values: counts, ranks and points are strings,
 * level is an Int, progress a Double.
 */
package com.zenlevia.zenlevia.data.paging

data class ProfileStatsResponse(
    val date_joined: String,
    val global_rank: String,
    val profile_cover: String,
    val is_profile_owner: Boolean,
    val level: Int,
    val next_level_points: String,
    val points_count: String,
    val points_till_next_level: String,
    val profile_avatar: String,
    val progress_to_next_level: Double,
    val total_votes_given: String,
    val total_votes_received: String,
    val username: String
)
