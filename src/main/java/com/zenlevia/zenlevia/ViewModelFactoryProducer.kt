/*
 * Wraps an activity as a no-argument function returning its default view-model factory, read on
 * each call.
 */
package com.zenlevia.zenlevia

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
