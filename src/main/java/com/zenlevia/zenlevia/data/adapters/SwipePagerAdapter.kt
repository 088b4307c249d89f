/*
 * Holds a single-page ViewPager2 whose only page is WeeklyWinnerPointsFragment, created on demand
 * by FragmentStateAdapter.
 */
package com.zenlevia.zenlevia.data.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenlevia.zenlevia.ui.base.core.Leaderboard.WeeklyWinnerPointsFragment

class SwipePagerAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 1
    }

    override fun createFragment(position: Int): Fragment {
        // Because getItemCount is 1, ViewPager2 only asks for position 0, and any other position
        // throws.
        return when (position) {
            0 -> {
                WeeklyWinnerPointsFragment()
            }
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }
}
