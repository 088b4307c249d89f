/*
 * Holds one notification as decoded from a network response: the actor and optional second actor,
 * an optional linked comment, AMA or post, read and removed flags, and preformatted time text.
 */
package com.zenlevia.zenlevia.data.networking.responses.notifications_payload

import com.zenlevia.zenlevia.data.networking.responses.ama_payload.AMAResponse
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsResponse
import kotlinx.serialization.Serializable

@Serializable
data class NotificationsResponse(
    val id: Int,
    val actor: Actor,
    val second_actor: Actor?,
    val total_likes: Int?,
    val comment: CommentsResponse?,
    val ama: AMAResponse?,
    val created_at: String,
    val formatted_time: String,
    val is_read: Boolean,
    val is_removed: Boolean,
    val post: Post?,
    val type: NotificationType,
    val user_points: String,
    val staff_message_id: Int?,
    val custom_message: String?,
)
