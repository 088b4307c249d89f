/*
 * Turns a Preferences flow into a flow of the email string; each collect subscribes to the source
 * and maps every snapshot through EmailPreferenceCollector.
 */
package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmailPreferenceFlow (
    private val source: Flow<Preferences>
): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(EmailPreferenceCollector(collector))
    }
}
