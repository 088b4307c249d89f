/*
 * Decodes three nullable Boolean flags through kotlinx.serialization, where a null value stays
 * distinct from false.
 */
package com.zenlevia.zenlevia.data.networking.responses.question_payload

import kotlinx.serialization.Serializable

@Serializable
data class QuizPlayData(
    val disqualified: Boolean?,
    val out_of_time: Boolean?,
    val is_correct: Boolean?,
)
