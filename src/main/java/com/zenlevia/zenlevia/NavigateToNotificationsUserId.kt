/*
 * Same lookup as fetchUserId: the stored user id as an Int, or null if none is stored; non-numeric
 * text throws NumberFormatException.
 */
package com.zenlevia.zenlevia

import com.zenlevia.zenlevia.data.UserPreferences

import kotlinx.coroutines.flow.first

suspend fun navigateToNotificationsUserId(userPreferences: UserPreferences): Int? {
    return if (userPreferences.userId.first() == null) {
        null
    } else {
        Integer.parseInt(userPreferences.userId.first()!!)
    }
}
