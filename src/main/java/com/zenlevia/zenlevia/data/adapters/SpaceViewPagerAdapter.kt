/*
 * Supplies the three tabs of a space page to ViewPager2: top questions, new questions and about,
 * at positions 0, 1 and 2. FragmentStateAdapter asks for each page on demand and restores its
 * state itself. For that reason createFragment always builds a new fragment.
 */
package com.zenlevia.zenlevia.data.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenlevia.zenlevia.ui.space.SpaceAboutFragment
import com.zenlevia.zenlevia.ui.space.SpaceNewQuestionsFragment
import com.zenlevia.zenlevia.ui.space.SpaceTopQuestionsFragment

class SpaceViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle
): FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Tab order depends on these position numbers, and else is reached only if getItemCount
        // goes above 3.
        return when (position) {
            0 -> {
                SpaceTopQuestionsFragment()
            }
            1 -> {
                SpaceNewQuestionsFragment()
            }
            2 -> {
                SpaceAboutFragment()
            }
            else -> {
                // Default case, return an empty fragment
                Fragment()
            }
        }
    }
}
