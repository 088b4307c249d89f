/*
 * One serializable list entry; snake_case names act as JSON keys, and is_muted alone is mutable.
 */
package com.zenlevia.zenlevia.data.networking.responses.direct_message_list_payload

import kotlinx.serialization.Serializable

@Serializable
data class DirectMessageListResponse(
    val id: Int,
    var is_muted: Boolean,
    val last_message: LastMessage,
    val participants: List<Participant>,
)
