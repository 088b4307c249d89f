/*
 * Writes each given weekend time string into a shared state flow, so a plain callback can update
 * it.
 */
package com.zenlevia.zenlevia.data.repository

import kotlinx.coroutines.flow.MutableStateFlow

internal class CurrentWeekendTimeUpdater(
    private val currentWeekendTimeFlow: MutableStateFlow<String?>
) : (String) -> Unit {

    override fun invoke(weekendTime: String) {
        currentWeekendTimeFlow.value = weekendTime
    }
}
