/*
 * Serializable wrapper around a single blocked_user value; each element of
 * BlockedUsersPayload.results has this shape.
 */
package com.zenlevia.zenlevia.data.networking.responses.blocked_payload

import kotlinx.serialization.Serializable

@Serializable
data class BlockedUsersResponse(
    val blocked_user: BlockedUser
)
