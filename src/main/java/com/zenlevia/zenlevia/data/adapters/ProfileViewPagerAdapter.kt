/*
 * Supplies the six profile tabs to a ViewPager2. Each position maps to one fragment type, and
 * FragmentStateAdapter creates the fragment when the page is needed.
 */
package com.zenlevia.zenlevia.data.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenlevia.zenlevia.ui.base.profile.ProfileAmaFragment
import com.zenlevia.zenlevia.ui.base.profile.ProfileBookmarksFragment
import com.zenlevia.zenlevia.ui.base.profile.ProfileLikesFragment
import com.zenlevia.zenlevia.ui.base.profile.ProfilePostFragment
import com.zenlevia.zenlevia.ui.base.profile.ProfileQuestionsFragment
import com.zenlevia.zenlevia.ui.base.profile.ProfileQuizFragment

class ProfileViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        // This count has to match the positions 0 to 5 handled in createFragment.
        return 6
    }

    override fun createFragment(position: Int): Fragment {

        // Every call returns a new fragment instance; for any position outside 0 to 5, an empty
        // Fragment is returned.
        return when(position) {

            0 -> {
                ProfileQuestionsFragment()
            }
            1 -> {
                ProfilePostFragment()
            }
            2 -> {
                ProfileQuizFragment()
            }
            3 -> {
                ProfileLikesFragment()
            }
            4 -> {
                ProfileAmaFragment()
            }
            5 -> {
                ProfileBookmarksFragment()
            }

            else -> Fragment()
        }

    }

}
