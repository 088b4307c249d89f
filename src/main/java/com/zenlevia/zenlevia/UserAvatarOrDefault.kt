/*
 * Returns the stored avatar, or the default circle-crop drawable's resource id when none is
 * stored.
 */
package com.zenlevia.zenlevia

import com.zenlevia.zenlevia.data.UserPreferences

import kotlinx.coroutines.flow.first

suspend fun userAvatarOrDefault(userPreferences: UserPreferences): Any {
    return userPreferences.userAvatar.first() ?: R.drawable.default_circle_crop
}
