/*
 * One answer choice: its text, numeric id and a correctness flag.
 */
package com.zenlevia.zenlevia.data.networking.responses.quiz_game_level_questions_payload

data class Choice(
    val choice: String,
    val id: Int,
    val is_correct: Boolean
)
