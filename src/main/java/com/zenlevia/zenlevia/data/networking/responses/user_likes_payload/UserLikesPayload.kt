/*
 * Decodes one page of user likes. Only next and previous are nullable, so they are the only fields
 * that accept a JSON null.
 */
package com.zenlevia.zenlevia.data.networking.responses.user_likes_payload

import kotlinx.serialization.Serializable

@Serializable
data class UserLikesPayload(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<UserLikesResponse>
)
