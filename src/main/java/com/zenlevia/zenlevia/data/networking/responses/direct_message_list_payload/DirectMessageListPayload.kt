/*
 * Serializable page of direct-message entries; count, next and previous may be null, but results
 * is required.
 */
package com.zenlevia.zenlevia.data.networking.responses.direct_message_list_payload

import kotlinx.serialization.Serializable

@Serializable
data class DirectMessageListPayload(
    val count: Int?,
    val next: String?,
    val previous: String?,
    val results: List<DirectMessageListResponse>,
)
