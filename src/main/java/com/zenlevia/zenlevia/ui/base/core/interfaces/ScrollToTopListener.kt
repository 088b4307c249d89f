package com.zenlevia.zenlevia.ui.base.core.interfaces

/**
 * isScrolledToTop lets callers check the position before calling scrollToTop.
 */
interface ScrollToTopListener {
    val isScrolledToTop : Boolean
    fun scrollToTop()
}
