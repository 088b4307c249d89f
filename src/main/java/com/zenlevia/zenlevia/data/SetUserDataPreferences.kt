/*
 * Copies a User's identity, profile fields and preference flags into the given mutable
 * preferences, overwriting whatever was stored under those keys.
 */
package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.MutablePreferences
import com.zenlevia.zenlevia.data.networking.responses.User

internal fun setUserDataPreferences(preferences: MutablePreferences, user: User) {
 // The id is stored as its toString text.
 preferences[UserPreferences.USER_ID] = user.id.toString()
 preferences[UserPreferences.USER_USERNAME] = user.username
 preferences[UserPreferences.USER_EMAIL] = user.email
 preferences[UserPreferences.USER_COVER] = user.profile.cover
 preferences[UserPreferences.USER_BIO] = user.profile.bio
 preferences[UserPreferences.USER_IMAGE_COVER] = user.profile.cover_image
 preferences[UserPreferences.USER_GENDER] = user.profile.gender
 preferences[UserPreferences.USER_AVATAR] = user.profile.avatar
 preferences[UserPreferences.WEEKLY_WINNER_SCREEN_SHOWN] = user.weekly_winner_screen_shown
 // Without stored user preferences every flag counts as enabled
 preferences[UserPreferences.VIBRATION_ENABLED] =
  user.userpreference == null ||
   user.userpreference.vibration_enabled
 // As with vibration, a null userpreference makes AMA_ENABLED and IS_AMA_PRIVATE both true, so
 // such a user is stored as private.
 preferences[UserPreferences.AMA_ENABLED] = user.userpreference == null || user.userpreference.ama_enabled
 preferences[UserPreferences.IS_AMA_PRIVATE] = user.userpreference == null || user.userpreference.is_ama_private
}
