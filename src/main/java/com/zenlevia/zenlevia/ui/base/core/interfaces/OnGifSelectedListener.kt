/*
 * Callback contract reporting the URL of a chosen GIF.
 */
package com.zenlevia.zenlevia.ui.base.core.interfaces

interface OnGifSelectedListener {
    fun onGifSelected(gifUrl: String)
}
