/*
 * One ranked leaderboard row, with the same fields as CurrentUser.
 */
package com.zenlevia.zenlevia.data.networking.responses.leaderboard_payload

data class Leaderboard(
    val avatar: String,
    val id: Int,
    val metric_value: String,
    val rank: Int,
    val username: String
)
