/*
 * Holds one page of quiz games: a total count, nullable next and previous strings, and the results
 * list.
 */
package com.zenlevia.zenlevia.data.networking.responses.quiz_game_payload

data class QuizGamePayload(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<QuizGameResponse>
)
