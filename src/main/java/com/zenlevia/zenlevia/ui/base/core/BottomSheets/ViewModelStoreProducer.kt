/*
 * Returns the view model store of a lazily resolved owner; the first call creates the owner.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
