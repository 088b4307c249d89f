package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesFlow1Collector(private val unsafeFlow: FlowCollector<String?>): FlowCollector<Preferences> {
 override suspend fun emit(value: Preferences) {
  val value = value
  var flow = unsafeFlow
  // Emits null when no token is stored. Such snapshots are not filtered out.
  return flow.emit(value[UserPreferences.AUTH_TOKEN])
 }
}
