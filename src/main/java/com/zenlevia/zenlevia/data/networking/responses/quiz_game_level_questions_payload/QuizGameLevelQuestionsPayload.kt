/*
 * Wraps a list of question results with a total count and nullable next and previous strings.
 */
package com.zenlevia.zenlevia.data.networking.responses.quiz_game_level_questions_payload

data class QuizGameLevelQuestionsPayload(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<QuizGameLevelQuestionsResponse>
)
