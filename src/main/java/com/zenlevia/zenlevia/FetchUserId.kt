/*
 * Returns the stored user id parsed as an Int, or null when none is stored; non-numeric text
 * throws NumberFormatException.
 */
package com.zenlevia.zenlevia

import com.zenlevia.zenlevia.data.UserPreferences

import kotlinx.coroutines.flow.first

suspend fun fetchUserId(userPreferences: UserPreferences): Int? {
    return if (userPreferences.userId.first() == null) {
        null
    } else {
        Integer.parseInt(userPreferences.userId.first()!!)
    }
}
