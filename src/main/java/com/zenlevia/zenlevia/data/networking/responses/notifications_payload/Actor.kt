/*
 * Serializable user reference carrying an id, a username and a nested Profile.
 */
package com.zenlevia.zenlevia.data.networking.responses.notifications_payload

import kotlinx.serialization.Serializable

@Serializable
data class Actor(
    val id: Int,
    val profile: Profile,
    val username: String
)
