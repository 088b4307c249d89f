/*
 * Supplies a two-page ViewPager2, building the locked and unlocked achievements fragments on
 * demand.
 */
package com.zenlevia.zenlevia.ui.base.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class AchievementsViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Keep in step with createFragment's cases, since the pager only requests positions below this
     * count.
     */
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> LockedAchievementsFragment()
            1 -> UnlockedAchievementsFragment()
            else -> Fragment()
        }
}
