/*
 * Holds one message with its likes; only user_has_liked is var, changeable in place.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class StaffMessageResponse(
    val content: String,
    val created_at: String,
    var user_has_liked: Boolean,
    val id: Int,
    val total_likes: Int,
    val user: Int
)
