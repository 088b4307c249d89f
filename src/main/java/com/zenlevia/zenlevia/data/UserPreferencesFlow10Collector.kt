package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesFlow10Collector(private val unsafeFlow: FlowCollector<String>): FlowCollector<Preferences> {
 override suspend fun emit(value: Preferences) {
  val value = value
  var flow = unsafeFlow
  // A missing id yields the text "sessionid=null", never null or an empty string.
  return flow.emit("sessionid=${value[UserPreferences.SESSION_ID]}")
 }
}
