/*
 * Holds the current user's own leaderboard entry, with metric_value kept as text.
 */
package com.zenlevia.zenlevia.data.networking.responses.leaderboard_payload

data class CurrentUser(
    val avatar: String,
    val id: Int,
    val metric_value: String,
    val rank: Int,
    val username: String
)
