/*
 * Describes one post in a conversation payload, with its author nested as a Sender.
 */
package com.zenlevia.zenlevia.data.networking.responses.conversation_payload

import kotlinx.serialization.Serializable

/**
 * Only thumbnail, gif_thumbnail and is_trivia accept JSON null.
 */
@Serializable
data class Post(
    val id: Int,
    val status: String,
    val thumbnail: String?,
    val gif_thumbnail: String?,
    val is_trivia: Boolean?,
    val has_voted_or_user_quiz: Boolean,
    val user: Sender
)
