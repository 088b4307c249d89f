/*
 * One page of achievement categories, with a total count and nullable neighbouring-page strings.
 */
package com.zenlevia.zenlevia.data.networking.responses.achievement_category_payload

data class AchievementCategoryPayload(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<AchievementCategoryResponse>
)
