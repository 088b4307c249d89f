package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the stored app id once for each upstream preferences snapshot.
 */
class UserPreferencesFlow11(private val thisUnsafeTransform: Flow<Preferences>): Flow<String?> {
 override suspend fun collect(collector: FlowCollector<String?>) {
  var c = collector
  var flow = thisUnsafeTransform
  return flow.collect(UserPreferencesFlow11Collector(c))
 }
}
