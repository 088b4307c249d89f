/*
 * Serializable profile payload whose property names mirror the JSON keys directly; only bio and
 * gender accept null, and the other four must be strings.
 */
package com.zenlevia.zenlevia.data.networking.responses.user_payload

import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    var avatar: String,
    var bio: String?,
    val formatted_avatar: String,
    var gender: String?,
    var cover: String,
    val cover_image: String
)
