/*
 * Carries a quiz's choices plus the user's answer state; answer-related fields are nullable, so
 * callers must handle absent values.
 */
package com.zenlevia.zenlevia.data.networking.responses.quiz_payload

data class QuizResponse(
    val choices: List<Choice>,
    val has_answered: Boolean,
    val is_correct: Boolean?,
    val selected_choice_id: Int?,
    val status: String,
    val thumbnail: String?,
    val time_limit: Int?,
)
