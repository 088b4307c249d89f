/*
 * Passes each call to the wrapped producer and returns whatever owner it yields, without caching
 * it.
 */
package com.zenlevia.zenlevia.ui.base.dm

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
