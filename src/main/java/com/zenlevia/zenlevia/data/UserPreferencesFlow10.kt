package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each preferences snapshot into a session cookie string, one output per input.
 */
class UserPreferencesFlow10(private val thisUnsafeTransform: Flow<Preferences>): Flow<String> {
 override suspend fun collect(collector: FlowCollector<String>) {
  var c = collector
  var flow = thisUnsafeTransform
  return flow.collect(UserPreferencesFlow10Collector(c))
 }
}
