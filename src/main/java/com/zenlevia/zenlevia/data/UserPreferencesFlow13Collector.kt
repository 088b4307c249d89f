package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesFlow13Collector(private val unsafeFlow: FlowCollector<Boolean>): FlowCollector<Preferences> {
 /**
  * Only a stored false emits false. Unchanged snapshots still emit, since nothing deduplicates
  * here.
  */
 override suspend fun emit(value: Preferences) {
  val value = value
  var flow = unsafeFlow
  // An unset value counts as true
  return flow.emit(value[UserPreferences.WEEKLY_WINNER_SCREEN_SHOWN] == null || value[UserPreferences.WEEKLY_WINNER_SCREEN_SHOWN] == true)
 }
}
