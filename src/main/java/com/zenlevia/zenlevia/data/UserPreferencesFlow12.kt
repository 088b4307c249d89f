package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the vibration setting once for each preferences snapshot from upstream.
 */
class UserPreferencesFlow12(private val thisUnsafeTransform: Flow<Preferences>): Flow<Boolean> {
 override suspend fun collect(collector: FlowCollector<Boolean>) {
  var c = collector
  var flow = thisUnsafeTransform
  return flow.collect(UserPreferencesFlow12Collector(c))
 }
}
