/*
 * Holds one decoded page of explore questions: a count, nullable next and previous strings, and
 * the result items.
 */
package com.zenlevia.zenlevia.data.networking.responses.explore_question_payload

import kotlinx.serialization.Serializable

@Serializable
data class ExploreQuestionPayload(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<ExploreQuestionResponse>,
)
