/*
 * Saves the session string from a successful session response into user preferences; only a
 * Success result is accepted.
 */
package com.zenlevia.zenlevia

import com.zenlevia.zenlevia.data.UserPreferences
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.SessionResponse

suspend fun storeSessionId(userPreferences: UserPreferences, resource: Resource.Success<SessionResponse>) {
    userPreferences.saveSessionId(resource.value.session)
}
