/*
 * Contract for querying and resetting a scrollable view's top position.
 */
package com.zenlevia.zenlevia.ui.base.core.interfaces

interface ScrollToTopListener {
    fun isScrolledToTop(): Boolean
    fun scrollToTop()
}
