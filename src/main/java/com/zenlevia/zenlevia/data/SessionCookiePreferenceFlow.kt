/*
 * Presents a preferences flow as a flow of session cookie strings; each collect call re-collects
 * the source through SessionCookiePreferenceCollector, once per snapshot.
 */
package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionCookiePreferenceFlow(private val source: Flow<Preferences>): Flow<String> {
 override suspend fun collect(collector: FlowCollector<String>) {
  return source.collect(SessionCookiePreferenceCollector(collector))
 }
}
