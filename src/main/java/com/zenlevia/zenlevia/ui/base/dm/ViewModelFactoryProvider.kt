/*
 * Picks the ViewModelProvider.Factory for a view model, resolving the lazy owner on each call and
 * using the owner's default factory when it has one.
 */
package com.zenlevia.zenlevia.ui.base.dm

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Default factory from owner
        ownerLazy.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let {
                return it
            }
        }
        // Reached only when the owner does not implement HasDefaultViewModelProviderFactory; the
        // fragment's own default factory is used instead.
        return fragment.defaultViewModelProviderFactory
    }
}
