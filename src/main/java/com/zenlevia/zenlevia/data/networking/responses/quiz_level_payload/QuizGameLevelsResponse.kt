/*
 * Describes one quiz level: its number, stars, lock and cooldown state, best time, and the reward
 * amount for each star count.
 */
package com.zenlevia.zenlevia.data.networking.responses.quiz_level_payload

/**
 * Property names keep snake_case; best_time_seconds is a String while cooldown_seconds is an Int.
 */
data class QuizGameLevelsResponse(
    val id: Int,
    val level_number: Int,
    val best_time_seconds: String,
    val cooldown_seconds: Int,
    val is_cooldown: Boolean,
    val star_1_reward_amount: Int,
    val star_2_reward_amount: Int,
    val star_3_reward_amount: Int,
    val stars: Int,
    val unlocked: Boolean
)
