/*
 * Shows a paged list of locked achievements for the profile id in the parent fragment's arguments.
 * onCreate asks the activity-scoped view model to load them, then onViewCreated binds a new
 * adapter, sets list and spinner visibility from its load states, and feeds the view model's
 * paging flow into it.
 */
package com.zenlevia.zenlevia.ui.base.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.zenlevia.zenlevia.data.adapters.AchievementAdapter
import com.zenlevia.zenlevia.databinding.FragmentLockedAchievementsBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.AchievementsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LockedAchievementsFragment :
    Hilt_LockedAchievementsFragment<FragmentLockedAchievementsBinding>(FragmentLockedAchievementsBinding::inflate) {

    private val viewModel: AchievementsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws unless this fragment has a parent with arguments; getInt gives 0 if the key is
        // absent.
        val profileId: Int = requireParentFragment().requireArguments().getInt("profileId")
        viewModel.getAchievements(profileId)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = AchievementAdapter()
        binding.badgesRecyclerView.adapter = adapter
        binding.badgesRecyclerView.setHasFixedSize(true)


        viewLifecycleOwner.lifecycleScope.launch {
            adapter.addLoadStateListener { loadState ->
                if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 1)
                    binding.badgesRecyclerView.visibility = View.GONE
                else
                    binding.badgesRecyclerView.visibility = View.VISIBLE
                binding.loadingProgressBar.visibility =
                    if (loadState.source.refresh is LoadState.Loading) View.VISIBLE else View.GONE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished submit when a newer paging snapshot arrives.
            viewModel.lockedAchievementsResponse.collectLatest { result ->
                adapter.submitData(result)
            }
        }
    }
}
