/*
 * Shows a profile's badges in a two-column paged grid, and hides the grid when loading ends with
 * nothing to show. onCreate reads the profile id from the parent fragment's arguments and asks the
 * shared view model to load that profile's badges. onViewCreated sets up the adapter and feeds the
 * view model's paging flow into it.
 */
package com.zenlevia.zenlevia.ui.base.core

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.zenlevia.zenlevia.data.adapters.BadgeAdapter
import com.zenlevia.zenlevia.databinding.FragmentBadgesBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.AchievementsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BadgesFragment :
    Hilt_BadgesFragment<FragmentBadgesBinding>(FragmentBadgesBinding::inflate),
    BadgeAdapter.OnItemClickListener {

    /**
     * Scoped to the activity, so any fragment of that activity requesting this view model gets the
     * same instance and data.
     */
    private val viewModel: AchievementsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if there is no parent fragment or it has no arguments; a missing "profileId" key
        // gives 0.
        val profileId = requireParentFragment().requireArguments().getInt("profileId")
        viewModel.getProfileBadges(profileId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = BadgeAdapter(this)

        binding.apply {
            badgesRecyclerView.adapter = adapter
            badgesRecyclerView.setHasFixedSize(true)
            badgesRecyclerView.isNestedScrollingEnabled = false
            badgesRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

            // show/hide recyclerview based on adapter item count
            viewLifecycleOwner.lifecycleScope.launch {
                // The grid is hidden only when refresh has finished, no more pages can be appended
                // and the adapter is empty, as for a profile with zero badges.
                adapter.addLoadStateListener { loadState ->
                    if (loadState.source.refresh is LoadState.NotLoading &&
                        loadState.append.endOfPaginationReached && adapter.itemCount < 1
                    ) {
                        badgesRecyclerView.isVisible = false
                    } else {
                        badgesRecyclerView.isVisible = true
                    }
                }
            }
            // submit each new paging data to the adapter
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels a pending submitData when newer paging data arrives.
                viewModel.profileAchievementBadgesData.collectLatest { response ->
                    adapter.submitData(response)
                }
            }
        }
    }

    override fun navigateToAchievements(id: Int) {
        TODO("Not yet implemented")
    }
}
