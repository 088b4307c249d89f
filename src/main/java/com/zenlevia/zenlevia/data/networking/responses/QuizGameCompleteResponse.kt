/*
 * Reports whether a quiz completed, any cooldown, and stars earned.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class QuizGameCompleteResponse(val completed: Boolean, val on_cooldown: Boolean, val remaining_seconds: Int, val stars_earned: Int)
