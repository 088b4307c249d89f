/*
 * Turns each stored preferences snapshot into a single boolean for the AMA_ENABLED key, which is
 * false only when explicitly stored as false.
 */
package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AmaEnabledPreferenceCollector(private val collector: FlowCollector<Boolean>): FlowCollector<Preferences> {
 override suspend fun emit(value: Preferences) {
  // An unset value counts as true
  return collector.emit(value[UserPreferences.AMA_ENABLED] == null || value[UserPreferences.AMA_ENABLED] == true)
 }
}
