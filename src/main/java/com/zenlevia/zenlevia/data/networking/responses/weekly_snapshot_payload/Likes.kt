/*
 * Has the same shape as CommentsWritten, one CurrentUser plus a TopUser list, but for likes.
 */
package com.zenlevia.zenlevia.data.networking.responses.weekly_snapshot_payload

data class Likes(
    val current_user: CurrentUser,
    val top_users: List<TopUser>
)
