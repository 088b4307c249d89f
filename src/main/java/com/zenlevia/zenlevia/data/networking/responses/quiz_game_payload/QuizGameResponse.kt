/*
 * Describes one quiz game entry: completion flag, icon string, numeric id, name and order.
 */
package com.zenlevia.zenlevia.data.networking.responses.quiz_game_payload

data class QuizGameResponse(
    val completed: Boolean,
    val icon: String,
    val id: Int,
    val name: String,
    val order: Int
)
