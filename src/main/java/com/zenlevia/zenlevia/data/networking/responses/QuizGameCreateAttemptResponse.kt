/*
 * Holds the id and start-time string of a quiz attempt.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class QuizGameCreateAttemptResponse(val attempt_id: Int, val started_at: String)
