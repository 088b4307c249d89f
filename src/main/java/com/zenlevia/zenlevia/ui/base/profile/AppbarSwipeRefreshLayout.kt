/*
 * Wraps SwipeRefreshLayout so it stops claiming clearly sideways drags, leaving them to its
 * children. On a finger down it records the start point. On each move it returns false when the
 * horizontal offset is larger than the vertical one and exceeds the threshold.
 */
package com.zenlevia.zenlevia.ui.base.profile

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

open class AppbarSwipeRefreshLayout : SwipeRefreshLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    //Support variables
    private var initialXValue: Float = 0f
    private var initialYValue: Float = 0f
    /**
     * This is compared with MotionEvent coordinates, which are in pixels. For example, dx 150 with
     * dy 40 returns false, while dx 80 with dy 10 goes to the default handling.
     */
    private val swipeThreshold = 100

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action) {
            MotionEvent.ACTION_DOWN-> {
                initialXValue = ev.x
                initialYValue = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                //Calculate the offset between the current x & y value of the action & the starting swipe point
                val diffX = ev.x - initialXValue
                val diffY = ev.y - initialYValue
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > swipeThreshold) {
                        return false
                    }
                }
            }
        }
        // Vertical moves, short horizontal moves and all other actions keep the normal
        // pull-to-refresh behaviour.
        return super.onInterceptTouchEvent(ev)
    }
}
