/*
 * Serializable participant record pairing a numeric id and username with a nested Profile.
 */
package com.zenlevia.zenlevia.data.networking.responses.direct_message_list_payload

import kotlinx.serialization.Serializable

@Serializable
data class Participant(
    val id: Int,
    val profile: Profile,
    val username: String
)
