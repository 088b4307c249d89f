package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the weekly winner flag once for each preferences snapshot from upstream.
 */
class UserPreferencesFlow13(private val thisUnsafeTransform: Flow<Preferences>): Flow<Boolean> {
 override suspend fun collect(collector: FlowCollector<Boolean>) {
  var c = collector
  var flow = thisUnsafeTransform
  return flow.collect(UserPreferencesFlow13Collector(c))
 }
}
