/*
 * Holds a user's profile strings for kotlinx.serialization; every field is a required non-null
 * String, so a missing or null key fails decoding.
 */
package com.zenlevia.zenlevia.data.networking.responses.follower_payload

import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    val avatar: String,
    val bio: String,
    val cover: String,
    val formatted_avatar: String,
    val gender: String
)
