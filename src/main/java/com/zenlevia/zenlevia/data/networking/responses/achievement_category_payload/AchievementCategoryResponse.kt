/*
 * One achievement category with its unlocked and total achievement counts, a whole-number progress
 * percentage and a nullable emblem.
 */
package com.zenlevia.zenlevia.data.networking.responses.achievement_category_payload

data class AchievementCategoryResponse(
    val emblem: String?,
    val id: Int,
    val name: String,
    val progress_percentage: Int,
    val total_achievements: Int,
    val unlocked_count: Int
)
