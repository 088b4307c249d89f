/*
 * Bundles a claimed flag, a metric name and an integer reward_points count.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class ClaimRewardResponse(
    val claimed: Boolean,
    val metric: String,
    val reward_points: Int
)
