/*
 * Describes one space with cover styling, creator, members, avatars and SpaceRule list.
 */
package com.zenlevia.zenlevia.data.networking.responses

import com.zenlevia.zenlevia.data.networking.responses.space_payload.SpaceRule

/**
 * Only is_member and member_count are var, so they can change in place.
 */
data class SpaceDetailResponse(
    val background_cover: String,
    val cover_background_color: String,
    val created_at: String,
    var is_member: Boolean,
    val created_by: Int,
    val description: String,
    var member_count: Int,
    val id: Int,
    val member_avatars: List<String>,
    val thumbnail: String,
    val title: String,
    val rules: List<SpaceRule>
)
