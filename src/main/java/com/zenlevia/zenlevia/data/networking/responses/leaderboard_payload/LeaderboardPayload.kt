/*
 * Paged envelope around one LeaderboardResponse; next and previous may be null.
 */
package com.zenlevia.zenlevia.data.networking.responses.leaderboard_payload

data class LeaderboardPayload(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: LeaderboardResponse
)
