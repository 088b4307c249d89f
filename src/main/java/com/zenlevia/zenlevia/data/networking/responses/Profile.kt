/*
 * Carries a user's profile as six non-null string fields.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class Profile(
        val avatar: String,
        val bio: String,
    val cover: String,
    val formatted_avatar: String,
    val gender: String,
    val cover_image: String
)
