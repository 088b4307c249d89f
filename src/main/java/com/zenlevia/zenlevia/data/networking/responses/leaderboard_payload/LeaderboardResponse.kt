/*
 * Groups the caller's entry, the ranked rows and a textual week end time.
 */
package com.zenlevia.zenlevia.data.networking.responses.leaderboard_payload

data class LeaderboardResponse(
    val current_user: CurrentUser,
    val leaderboard: List<Leaderboard>,
    val week_end_time: String
)
