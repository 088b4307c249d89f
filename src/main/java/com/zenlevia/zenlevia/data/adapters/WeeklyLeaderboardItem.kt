package com.zenlevia.zenlevia.data.adapters

/**
 * One winner row. statValue is shown as-is, so any formatting must be done before building the
 * item.
 */
data class WeeklyLeaderboardItem(
    val id: Int,
    val position: Int, // rank on the leaderboard
    val avatarUrl: String,  // e.g., user profile picture
    val username: String,
    val statValue: String,
)
