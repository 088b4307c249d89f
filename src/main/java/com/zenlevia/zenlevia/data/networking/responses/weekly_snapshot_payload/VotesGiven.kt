/*
 * Has the same shape as Points and VotesReceived: the current user's entry plus top users, here
 * for votes given.
 */
package com.zenlevia.zenlevia.data.networking.responses.weekly_snapshot_payload

data class VotesGiven(
    val current_user: CurrentUser,
    val top_users: List<TopUser>
)
