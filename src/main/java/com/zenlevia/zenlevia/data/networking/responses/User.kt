package com.zenlevia.zenlevia.data.networking.responses

import com.zenlevia.zenlevia.data.networking.responses.user_payload.UserPreference

/**
 * The signed-in user as LoginResponse carries it; setUserDataPreferences stores it.
 */
data class User(
    val id: Int,
    val username: String,
    val email: String,
    val profile: Profile,
    val userpreference: UserPreference?,
    val weekly_winner_screen_shown: Boolean
)
