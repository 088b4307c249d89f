/*
 * Picks the factory that creates a view model, taking the owner's default factory when it offers
 * one and otherwise the fragment's.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // For example, an owner that implements only ViewModelStoreOwner fails the cast, so
        // fragment.defaultViewModelProviderFactory is used.
        return ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
