/*
 * Forwards the AUTH_TOKEN entry of each preferences snapshot to the wrapped collector, emitting
 * null when unset.
 */
package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AuthTokenPreferenceCollector(private val collector: FlowCollector<String?>): FlowCollector<Preferences> {
 override suspend fun emit(value: Preferences) {
  return collector.emit(value[UserPreferences.AUTH_TOKEN])
 }
}
