/*
 * Holds one listed user's avatar, id, reward points and stat value, without the claimed flag that
 * CurrentUser carries.
 */
package com.zenlevia.zenlevia.data.networking.responses.weekly_snapshot_payload

data class TopUser(
    val avatar: String,
    val id: Int,
    val reward_points: Int,
    val stat_value: Int,
    val username: String
)
