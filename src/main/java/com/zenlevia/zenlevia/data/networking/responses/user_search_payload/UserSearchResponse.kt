/*
 * Holds one user search match: its avatar string, numeric id and username.
 */
package com.zenlevia.zenlevia.data.networking.responses.user_search_payload

data class UserSearchResponse(
    val avatar: String,
    val id: Int,
    val username: String
)
