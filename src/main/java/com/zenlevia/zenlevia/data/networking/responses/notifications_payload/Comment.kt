/*
 * Serializable reference to a comment that carries only its integer id.
 */
package com.zenlevia.zenlevia.data.networking.responses.notifications_payload

import kotlinx.serialization.Serializable

@Serializable
data class Comment(
    val id: Int
)
