/*
 * Supplies the two pages of a ViewPager2: position 0 creates LoginFragment and position 1 creates
 * SignupFragment.
 */
package com.zenlevia.zenlevia.data.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenlevia.zenlevia.ui.auth.LoginFragment
import com.zenlevia.zenlevia.ui.auth.SignupFragment

class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        // Because the count is fixed at 2, createFragment is only asked for positions 0 and 1.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> LoginFragment()
            1 -> SignupFragment()
            else -> Fragment()
        }
    }
}
