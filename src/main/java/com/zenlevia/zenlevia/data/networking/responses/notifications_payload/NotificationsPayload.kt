/*
 * Holds one page of notification results plus a total count and optional links to neighbouring
 * pages.
 */
package com.zenlevia.zenlevia.data.networking.responses.notifications_payload

import kotlinx.serialization.Serializable

@Serializable
data class NotificationsPayload(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<NotificationsResponse>
)
