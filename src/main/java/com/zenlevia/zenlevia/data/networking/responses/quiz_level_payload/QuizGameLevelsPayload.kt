/*
 * Holds one page of quiz levels: a total count, nullable next and previous strings, and the
 * results list.
 */
package com.zenlevia.zenlevia.data.networking.responses.quiz_level_payload

data class QuizGameLevelsPayload(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<QuizGameLevelsResponse>
)
