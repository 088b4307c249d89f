package com.zenlevia.zenlevia.data.networking.responses

/**
 * The vibration setting after the server flipped it.
 */
data class VotingVibrationToggleResponse(
    val vibration_enabled: Boolean
)
