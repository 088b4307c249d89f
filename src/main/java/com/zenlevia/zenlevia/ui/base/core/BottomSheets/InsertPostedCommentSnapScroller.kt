/*
 * A smooth scroller with the same speed that stops once the target item's bottom edge meets the
 * list's bottom edge.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class InsertPostedCommentSnapScroller(context: Context?) :
    LinearSmoothScroller(context) {
    /**
     * SNAP_TO_END shows the whole bottom of the target item, such as a newly appended last
     * comment.
     */
    override fun getVerticalSnapPreference() = SNAP_TO_END

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 5f / displayMetrics.densityDpi
    }
}
