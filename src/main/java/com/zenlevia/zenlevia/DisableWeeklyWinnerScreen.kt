/*
 * Saves false as the weekly winner screen setting through the given preferences.
 */
package com.zenlevia.zenlevia

import com.zenlevia.zenlevia.data.UserPreferences

suspend fun disableWeeklyWinnerScreen(userPreferences: UserPreferences) {
    userPreferences.saveWeeklyWinnerScreen(false)
}
