/*
 * A RecyclerView smooth scroller that moves at a fixed speed in physical inches, whatever the
 * screen density.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class InsertPostedCommentScroller(context: Context?) :
    LinearSmoothScroller(context) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // The result is milliseconds per pixel: at 480 dpi, 5/480 ≈ 0.0104, so 1000 px takes about
        // 10 ms.
        return 5f / displayMetrics.densityDpi
    }
}
