/*
 * Pairs the current user's entry with a list of top users for the points ranking.
 */
package com.zenlevia.zenlevia.data.networking.responses.weekly_snapshot_payload

data class Points(
    val current_user: CurrentUser,
    val top_users: List<TopUser>
)
