/*
 * Supplies the three search tabs to ViewPager2: topics, users and questions, at positions 0, 1 and
 * 2. FragmentStateAdapter calls createFragment only when a page is needed and keeps the saved
 * state itself. For that reason each call returns a new instance.
 */
package com.zenlevia.zenlevia.data.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenlevia.zenlevia.ui.base.core.SearchQuestionFragment
import com.zenlevia.zenlevia.ui.base.core.SearchTopicFragment
import com.zenlevia.zenlevia.ui.base.core.SearchUserFragment

class SearchViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle
): FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 3
    }

    /**
     * The else branch can only be reached if getItemCount returns more than 3.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                SearchTopicFragment()
            }
            1 -> {
                SearchUserFragment()
            }
            2 -> {
                SearchQuestionFragment()
            }
            else -> {
                // Default case, return an empty fragment
                Fragment()
            }
        }
    }
}
