/*
 * Saves the given token as the app id in user preferences.
 */
package com.zenlevia.zenlevia

import com.zenlevia.zenlevia.data.UserPreferences

suspend fun storeAppId(userPreferences: UserPreferences, token: String) {
    userPreferences.saveAppId(token)
}
