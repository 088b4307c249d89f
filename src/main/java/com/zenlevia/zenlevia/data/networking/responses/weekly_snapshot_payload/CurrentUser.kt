/*
 * Describes the current user's entry in a weekly ranking and adds the reward-claimed flag that
 * TopUser lacks.
 */
package com.zenlevia.zenlevia.data.networking.responses.weekly_snapshot_payload

data class CurrentUser(
    val avatar: String,
    val id: Int,
    val reward_claimed: Boolean,
    val reward_points: Int,
    val stat_value: Int,
    val username: String
)
