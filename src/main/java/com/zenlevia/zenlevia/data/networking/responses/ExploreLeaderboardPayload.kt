/*
 * Holds one leaderboard row: avatar, rank, user id, weekly points and week end time as text.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class ExploreLeaderboardPayload(
    val avatar: String,
    val rank: Int,
    val user_id: Int,
    val week_end_time: String,
    val weekly_points: Int
)
