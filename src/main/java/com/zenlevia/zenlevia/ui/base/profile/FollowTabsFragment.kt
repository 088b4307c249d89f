package com.zenlevia.zenlevia.ui.base.profile

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.zenlevia.zenlevia.databinding.FragmentFollowTabsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A profile's followers (tab 0) and the users it follows (tab 1), under a toolbar titled with the
 * username. The screen opens on the tab given as initialTab.
 */
@AndroidEntryPoint
class FollowTabsFragment :
    Hilt_FollowTabsFragment<FragmentFollowTabsBinding>(FragmentFollowTabsBinding::inflate) {

    private val args: FollowTabsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the toolbar's home (up) item.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.title = args.profileUsername

        binding.viewPager.adapter = FollowPagerAdapter(childFragmentManager, lifecycle, args.profileId)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> "${args.followerCount} Followers"
                1 -> "${args.followingCount} Following"
                else -> ""
            }
        }.attach()
        // Without smooth scrolling the pager opens directly on the chosen tab.
        binding.viewPager.setCurrentItem(args.initialTab, false)
    }
}
