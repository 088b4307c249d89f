package com.zenlevia.zenlevia.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zenlevia.zenlevia.ui.base.profile.AppbarSwipeRefreshLayout

/**
 * An AppbarSwipeRefreshLayout whose pull-to-refresh starts only while the given list is scrolled
 * to its top and the given app bar is fully expanded.
 */
class CustomSwipeRefreshLayout(context: Context, attrs: AttributeSet? = null) :
    AppbarSwipeRefreshLayout(context, attrs) {

    private var scrollableChild: RecyclerView? = null
    private var appBarExpanded = true

    fun setScrollableChildren(recyclerView: RecyclerView, appBarLayout: AppBarLayout) {
        scrollableChild = recyclerView
        appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            appBarExpanded = verticalOffset == 0
        }
    }

    override fun canChildScrollUp(): Boolean {
        val list = scrollableChild ?: return super.canChildScrollUp()
        return !appBarExpanded || list.canScrollVertically(-1)
    }
}
