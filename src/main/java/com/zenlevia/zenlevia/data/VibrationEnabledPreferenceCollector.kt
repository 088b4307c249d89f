/*
 * Turns each preferences snapshot into one boolean for VIBRATION_ENABLED; only an explicitly
 * stored false emits false, while unset and true both emit true.
 */
package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class VibrationEnabledPreferenceCollector(private val collector: FlowCollector<Boolean>): FlowCollector<Preferences> {
 override suspend fun emit(value: Preferences) {
  // An unset value counts as true
  return collector.emit(value[UserPreferences.VIBRATION_ENABLED] == null || value[UserPreferences.VIBRATION_ENABLED] == true)
 }
}
