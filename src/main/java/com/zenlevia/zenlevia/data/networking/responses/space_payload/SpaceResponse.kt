/*
 * Holds one space decoded from a network response: its cover art, thumbnail, title, description,
 * follower count, creator id and membership flag.
 */
package com.zenlevia.zenlevia.data.networking.responses.space_payload

import kotlinx.serialization.Serializable

/**
 * No property has a default or nullable type, so decoding throws if any key is missing; the
 * snake_case names are used as the JSON keys.
 */
@Serializable
data class SpaceResponse(
    val background_cover: String,
    val cover_background_color: String,
    val created_at: String,
    val is_member: Boolean,
    val created_by: Int,
    val description: String,
    val follower_count: Int,
    val id: Int,
    val thumbnail: String,
    val title: String
)
