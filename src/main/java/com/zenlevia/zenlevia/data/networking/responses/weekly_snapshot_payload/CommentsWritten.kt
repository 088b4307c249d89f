/*
 * Pairs one CurrentUser with a list of TopUser entries for the snapshot's comments-written
 * section.
 */
package com.zenlevia.zenlevia.data.networking.responses.weekly_snapshot_payload

data class CommentsWritten(
    val current_user: CurrentUser,
    val top_users: List<TopUser>
)
