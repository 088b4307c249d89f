/*
 * Pairs current_points with points_added, both non-null Int values without defaults.
 */
package com.zenlevia.zenlevia.data.networking.responses

data class AddPointsResponse(
    val current_points: Int,
    val points_added: Int,
)
