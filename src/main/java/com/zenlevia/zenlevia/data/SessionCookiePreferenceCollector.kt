/*
 * Maps each preferences snapshot to a cookie string built from the SESSION_ID entry.
 */
package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SessionCookiePreferenceCollector(private val collector: FlowCollector<String>): FlowCollector<Preferences> {
 override suspend fun emit(value: Preferences) {
  // An unset key interpolates as the text sessionid=null, not an empty value.
  return collector.emit("sessionid=${value[UserPreferences.SESSION_ID]}")
 }
}
