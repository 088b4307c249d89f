/*
 * Adapts a string collector so it can receive Preferences snapshots, passing on only the email
 * value, or null when it is unset.
 */
package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class EmailPreferenceCollector(
    private val collector: FlowCollector<String?>
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserPreferences.USER_EMAIL])
    }
}
