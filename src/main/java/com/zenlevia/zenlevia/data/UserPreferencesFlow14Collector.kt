package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesFlow14Collector(private val unsafeFlow: FlowCollector<Boolean>): FlowCollector<Preferences> {
 /**
  * Only a stored false emits false. Every snapshot emits, including ones where the value has not
  * changed.
  */
 override suspend fun emit(value: Preferences) {
  val value = value
  var flow = unsafeFlow
  // An unset value counts as true
  return flow.emit(value[UserPreferences.AMA_ENABLED] == null || value[UserPreferences.AMA_ENABLED] == true)
 }
}
