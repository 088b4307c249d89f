/*
 * Holds one page of user search results, a total count, and nullable next and previous values.
 */
package com.zenlevia.zenlevia.data.networking.responses.user_search_payload

data class UserSearchPayload(
    val count: Int,
    val next: Int?,
    val previous: Int?,
    val results: List<UserSearchResponse>
)
