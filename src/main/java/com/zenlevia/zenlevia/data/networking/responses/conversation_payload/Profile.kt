/*
 * Describes a profile payload in which only cover_image cannot be null.
 */
package com.zenlevia.zenlevia.data.networking.responses.conversation_payload

import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    val avatar: String?,
    val bio: String?,
    val cover_image: String
)
