/*
 * Returns the ViewModelStore of the lazily resolved owner: the first call forces the lazy, and
 * later calls reuse its value.
 */
package com.zenlevia.zenlevia.ui.base.dm

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
