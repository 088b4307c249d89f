package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the auth token once for each preferences snapshot the upstream flow delivers.
 */
class UserPreferencesFlow1(private val thisUnsafeTransform: Flow<Preferences>): Flow<String?> {
 override suspend fun collect(collector: FlowCollector<String?>) {
  var c = collector
  var flow = thisUnsafeTransform
  return flow.collect(UserPreferencesFlow1Collector(c))
 }
}
