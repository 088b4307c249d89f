package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesFlow11Collector(private val unsafeFlow: FlowCollector<String?>): FlowCollector<Preferences> {
 override suspend fun emit(value: Preferences) {
  val value = value
  var flow = unsafeFlow
  // Passes null through when no app id has been stored yet.
  return flow.emit(value[UserPreferences.APP_ID])
 }
}
