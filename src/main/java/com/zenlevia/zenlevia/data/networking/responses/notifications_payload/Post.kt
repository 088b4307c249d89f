/*
 * Decodes a post from JSON via kotlinx.serialization; only the two thumbnails may be null, and
 * every key must be present.
 */
package com.zenlevia.zenlevia.data.networking.responses.notifications_payload

import kotlinx.serialization.Serializable

@Serializable
data class Post(
    val status: String,
    val slug: String,
    val id: Int,
    val comment_count: Int,
    val user_id: Int,
    val gif_thumbnail: String?,
    val thumbnail: String?,
    val choices: List<ChoicesImageAndCover>
)
