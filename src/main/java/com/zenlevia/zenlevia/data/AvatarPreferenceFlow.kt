/*
 * Turns a Preferences flow into a flow of the avatar string; each collect subscribes to the source
 * and maps every snapshot through AvatarPreferenceCollector.
 */
package com.zenlevia.zenlevia.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AvatarPreferenceFlow(
    private val source: Flow<Preferences>
): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(AvatarPreferenceCollector(collector))
    }
}
