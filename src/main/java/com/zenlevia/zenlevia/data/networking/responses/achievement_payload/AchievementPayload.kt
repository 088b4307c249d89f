/*
 * One page of achievements, shaped like the category page.
 */
package com.zenlevia.zenlevia.data.networking.responses.achievement_payload

data class AchievementPayload(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<AchievementResponse>
)
