/*
 * Shows a screen with a toolbar and two swipeable tabs of achievements. The tab pages come from
 * AchievementsViewPagerAdapter, and a TabLayoutMediator gives each tab its label by position. The
 * toolbar's home button returns to the previous screen.
 */
package com.zenlevia.zenlevia.ui.base.profile

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenlevia.zenlevia.databinding.FragmentAchievementsBinding
import com.zenlevia.zenlevia.ui.base.core.AchievementsViewPagerAdapter
import com.zenlevia.zenlevia.ui.base.core.viewmodels.AchievementsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AchievementsFragment :
    Hilt_AchievementsFragment<FragmentAchievementsBinding>(FragmentAchievementsBinding::inflate) {
    /**
     * This view model is scoped to the host activity, so every fragment in that activity that asks
     * for it gets the same instance.
     */
    private val viewModel: AchievementsViewModel by activityViewModels()
    private lateinit var pager: ViewPager2
    private lateinit var tabLayout: TabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment's onOptionsItemSelected would not receive the toolbar's
        // home press.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the id the toolbar's navigation button reports. Any other item goes
        // to the default handling.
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
        // An empty title leaves the toolbar with no title text; only the tabs label the screen.
        binding.toolbar.title = ""
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        pager = binding.viewPager
        tabLayout = binding.tabLayout
        // The fragment's own child manager and lifecycle tie the tab pages to this fragment rather
        // than to the activity.
        pager.adapter = AchievementsViewPagerAdapter(childFragmentManager, lifecycle)

        // Position 0 is labelled as locked and position 1 as unlocked. Any other position gets an
        // empty label.
        TabLayoutMediator(tabLayout, pager) { tab, position ->
            tab.text = when(position) {
                0-> "Locked Achievements"
                1-> "Unlocked Achievements"
                else -> ""
            }
        }.attach()
    }
}
