/*
 * Presents a preferences flow as a flow of APP_ID values; each collect call re-collects the source
 * through AppIdPreferenceCollector, emitting once per snapshot.
 */
package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppIdPreferenceFlow(private val source: Flow<Preferences>): Flow<String?> {
 override suspend fun collect(collector: FlowCollector<String?>) {
  return source.collect(AppIdPreferenceCollector(collector))
 }
}
