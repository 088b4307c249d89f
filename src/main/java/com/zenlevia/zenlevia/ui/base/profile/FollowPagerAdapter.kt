/*
 * Supplies two ProfileFollowFragment pages for the same profile. Each page receives the profile id
 * in its arguments, plus a flag that says which list it shows.
 */
package com.zenlevia.zenlevia.ui.base.profile

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FollowPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val profileId: Int
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return ProfileFollowFragment().apply {
            arguments = Bundle().apply {
                putInt("profileId",profileId)
                // Page 0 gets isFollower true and page 1 gets false, so the page order depends on
                // this comparison.
                putBoolean("isFollower",position == 0)
            }
        }
    }
}
