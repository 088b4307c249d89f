/*
 * Presents a preferences flow as a flow of vibration flags; each collect call re-collects the
 * source through VibrationEnabledPreferenceCollector, once per snapshot.
 */
package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VibrationEnabledPreferenceFlow(private val source: Flow<Preferences>): Flow<Boolean> {
 override suspend fun collect(collector: FlowCollector<Boolean>) {
  return source.collect(VibrationEnabledPreferenceCollector(collector))
 }
}
