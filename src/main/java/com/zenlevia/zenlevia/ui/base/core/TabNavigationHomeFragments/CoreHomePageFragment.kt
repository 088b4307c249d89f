package com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.databinding.FragmentCoreHomePageBinding
import com.zenlevia.zenlevia.ui.base.core.interfaces.ScrollToTopListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home page: a toolbar with the direct messages button over the Home, New, Trending and
 * Following feeds, one tab each.
 */
@AndroidEntryPoint
class CoreHomePageFragment :
    Hilt_CoreHomePageFragment<FragmentCoreHomePageBinding>(FragmentCoreHomePageBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.inflateMenu(R.menu.home_toolbar_menu)
            toolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.directMessagesBtn) {
                    findNavController().navigate(
                        CoreHomePageFragmentDirections.actionCoreHomePageFragmentToDirectMessageListFragment()
                    )
                    true
                } else false
            }

            viewPager.adapter = HomeTabsAdapter(this@CoreHomePageFragment)
            TabLayoutMediator(tabs, viewPager) { tab, position ->
                tab.text = TAB_TITLES[position]
            }.attach()
        }
    }

    /**
     * A first tap scrolls the current tab to the top. A tap when it is already at the top jumps
     * to the first tab.
     */
    fun scrollToTop() {
        if (view == null) return
        val pager = binding.viewPager
        val currentPagerItem = pager.currentItem
        // FragmentStateAdapter tags its pages "f0", "f1", and so on.
        val currentFragment = childFragmentManager.findFragmentByTag("f$currentPagerItem")
        if (currentFragment is ScrollToTopListener) {
            if (currentFragment.isScrolledToTop() && currentPagerItem != 0) {
                pager.setCurrentItem(0, true)
            } else {
                currentFragment.scrollToTop()
            }
        }
    }

    private class HomeTabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = TAB_TITLES.size

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> HomepageFragment()
            1 -> NewPageFragment()
            2 -> TrendingPageFragment()
            else -> FollowingPageFragment()
        }
    }

    companion object {
        private val TAB_TITLES = listOf("Home", "New", "Trending", "Following")
    }
}
