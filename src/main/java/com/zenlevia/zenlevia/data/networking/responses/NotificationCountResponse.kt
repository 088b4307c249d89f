/*
 * Holds a count, current level and two flags; Moshi's generated adapter uses true when
 * weekly_winner_screen_shown is missing.
 */
package com.zenlevia.zenlevia.data.networking.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationCountResponse(
    val count: Int,
    val weekly_winner_screen_shown: Boolean = true,
    val current_level: Int,
    val just_leveled_up: Boolean
)
