/*
 * Serializable message record with nullable text, a sent_at string and a read flag; its snake_case
 * property names serve as the JSON keys.
 */
package com.zenlevia.zenlevia.data.networking.responses.direct_message_list_payload

import kotlinx.serialization.Serializable

@Serializable
data class LastMessage(
    val message: String?,
    val sent_at: String,
    val is_read: Boolean
)
