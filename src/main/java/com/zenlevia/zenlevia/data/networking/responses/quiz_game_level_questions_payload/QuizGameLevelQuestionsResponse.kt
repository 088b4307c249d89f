/*
 * One question: its list of choices, id, status text, optional thumbnail and integer time limit.
 */
package com.zenlevia.zenlevia.data.networking.responses.quiz_game_level_questions_payload

data class QuizGameLevelQuestionsResponse(
    val choices: List<Choice>,
    val id: Int,
    val status: String,
    val thumbnail: String?,
    val time_limit: Int
)
