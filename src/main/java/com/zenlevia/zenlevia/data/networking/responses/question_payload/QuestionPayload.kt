/*
 * Decodes, through kotlinx.serialization, a count, nullable next and previous strings, and a list
 * of QuestionResponse results.
 */
package com.zenlevia.zenlevia.data.networking.responses.question_payload

import kotlinx.serialization.Serializable

@Serializable
data class QuestionPayload(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<QuestionResponse>,
)
