/*
 * Groups accepted_at text with three integer fields: id, space and user.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class AcceptedRulesResponse(
    val accepted_at: String,
    val id: Int,
    val space: Int,
    val user: Int
)
