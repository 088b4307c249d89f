/*
 * Exposes an activity's view-model store through a no-argument function, read on every call.
 */
package com.zenlevia.zenlevia

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
