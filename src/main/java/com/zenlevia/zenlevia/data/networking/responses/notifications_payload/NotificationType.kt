/*
 * Serializable notification type with an integer id, a message and an integer score, all non-null.
 */
package com.zenlevia.zenlevia.data.networking.responses.notifications_payload

import kotlinx.serialization.Serializable

@Serializable
data class NotificationType(
    val id: Int,
    val message: String,
    val score: Int,
)
