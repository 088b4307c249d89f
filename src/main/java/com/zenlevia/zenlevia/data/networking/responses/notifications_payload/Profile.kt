/*
 * Decodes a profile from JSON via kotlinx.serialization; only avatar may be null, and all four
 * keys must be present.
 */
package com.zenlevia.zenlevia.data.networking.responses.notifications_payload

import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    val avatar: String?,
    val bio: String,
    val cover: String,
    val formatted_avatar: String
)
