/*
 * Wraps an owner-producing function and calls it again on each invocation, caching nothing.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
