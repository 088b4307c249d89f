/*
 * Describes a profile decoded with kotlinx.serialization, in which bio is the only one of the five
 * string fields that accepts null.
 */
package com.zenlevia.zenlevia.data.networking.responses.blocked_payload

import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    val avatar: String,
    val bio: String?,
    val cover: String,
    val formatted_avatar: String,
    val gender: String
)
