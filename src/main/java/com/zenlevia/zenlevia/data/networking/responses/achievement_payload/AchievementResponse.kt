/*
 * One achievement with its progress counts and its unlocked and hidden flags.
 */
package com.zenlevia.zenlevia.data.networking.responses.achievement_payload

data class AchievementResponse(
    val description: String,
    val emblem: String?,
    val hidden: Boolean,
    val id: Int,
    val name: String,
    val progress_count: Int,
    val progress_percentage: Double,
    val total_required: Int,
    val unlocked: Boolean
)
