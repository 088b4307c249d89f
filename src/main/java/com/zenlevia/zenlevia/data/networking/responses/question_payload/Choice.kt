/*
 * Carries one answer option of a question, decoded from JSON.
 */
package com.zenlevia.zenlevia.data.networking.responses.question_payload

import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys; vote_count alone is mutable.
 */
@Serializable
data class Choice(
    val choice: String,
    val choicecover: Choicecover?,
    val choiceimage: Choiceimage?,
    val id: Int,
    val post: Int,
    var vote_count: Int,
    val is_correct: Boolean,
)
