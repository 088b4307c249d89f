/*
 * Holds a refresh counter that observers watch, reacting whenever it increases.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SharedViewModel : ViewModel() {

    private val _refreshVersion = MutableStateFlow(0)
    val refreshVersion: StateFlow<Int> = _refreshVersion

    fun sendRefreshSignal() {
        // Each signal needs a new value because StateFlow ignores assignments equal to its current
        // one.
        _refreshVersion.value += 1
    }


}
