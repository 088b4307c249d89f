/*
 * Serializable profile holding only an avatar string, which may be null.
 */
package com.zenlevia.zenlevia.data.networking.responses.direct_message_list_payload

import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    val avatar: String?
)
