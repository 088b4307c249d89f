/*
 * Decodes a profile object from the user-likes JSON response. No field has a default, so a missing
 * key makes decoding fail.
 */
package com.zenlevia.zenlevia.data.networking.responses.user_likes_payload

import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    val avatar: String,
    val bio: String,
    val cover: String,
    val formatted_avatar: String,
    val gender: String,

)
