/*
 * Shows a paged list of a profile's unlocked achievements. onCreate asks the activity-scoped view
 * model to load them, and onViewCreated feeds its paging stream into an adapter whose load states
 * switch between the list, an empty-state text and a progress bar.
 */
package com.zenlevia.zenlevia.ui.base.core

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.zenlevia.zenlevia.data.adapters.AchievementAdapter
import com.zenlevia.zenlevia.databinding.FragmentUnlockedAchievementsBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.AchievementsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UnlockedAchievementsFragment : Hilt_UnlockedAchievementsFragment<FragmentUnlockedAchievementsBinding>(
    FragmentUnlockedAchievementsBinding::inflate
) {

    /**
     * Scoped to the activity, so fragments of the same activity share this instance.
     */
    private val viewModel: AchievementsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The profile id is passed to the parent fragment that hosts this page
        val profileId = requireParentFragment().requireArguments().getInt("profileId")
        // Called in onCreate, so the request runs once per fragment instance, not again when only
        // the view is recreated; a missing key yields 0.
        viewModel.getAchievements(profileId, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val achievementAdapter = AchievementAdapter()

        binding.apply {
            badgesRecyclerView.adapter = achievementAdapter
            badgesRecyclerView.setHasFixedSize(true)

            viewLifecycleOwner.lifecycleScope.launch {
                // Empty only when refresh finished, append hit its end and no items exist; e.g. a
                // loaded page of zero items shows the empty text.
                achievementAdapter.addLoadStateListener { loadState ->
                    if (loadState.source.refresh is LoadState.NotLoading &&
                        loadState.append.endOfPaginationReached && achievementAdapter.itemCount < 1
                    ) {
                        badgesRecyclerView.isVisible = false
                        emptyStateText.isVisible = true
                    } else {
                        badgesRecyclerView.isVisible = true
                        emptyStateText.isVisible = false
                    }

                    loadingProgressBar.isVisible = loadState.source.refresh is LoadState.Loading
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels a pending submitData once newer PagingData arrives.
                viewModel.unlockedAchievementsResponse.collectLatest { pagingData ->
                    achievementAdapter.submitData(pagingData)
                }
            }
        }
    }
}
