/*
 * Shows paged user search results from an activity-scoped SearchViewModel in a RecyclerView, with
 * visibility driven by the adapter's load states. PagingData from the view model is submitted to
 * FollowerAdapter. A footer, a retry view, an empty-state message and a progress bar follow those
 * load states. Item clicks come back through the adapter's listener, either to navigate to a
 * profile or to ask the view model to follow a user. Follow failures are reported and then handed
 * back to the view model.
 */
package com.zenlevia.zenlevia.ui.base.core

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.FollowerAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentSearchUserBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchUserFragment : Hilt_SearchUserFragment<FragmentSearchUserBinding>(FragmentSearchUserBinding::inflate),
    FollowerAdapter.OnItemClickListener {
    /**
     * Scoped to the hosting activity, so any fragment of that activity that asks for
     * SearchViewModel gets this same instance.
     */
    private val viewModel by activityViewModels<SearchViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val profileAdapter = FollowerAdapter(this)

        binding.recyclerView.apply {
            adapter = profileAdapter
            setHasFixedSize(true)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, so only
            // the latest search feeds the list.
            viewModel.searchUserResponse.collectLatest {
                profileAdapter.submitData(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            profileAdapter.loadStateFlow.collectLatest { loadStates ->
                if(loadStates.refresh !is LoadState.NotLoading) {
                    // Runs whenever refresh is Loading or Error, so a new result set is shown from
                    // the top.
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        }

        viewModel.followProfileResponse.observe(viewLifecycleOwner) {
            when(it) {
                is Resource.Failure -> {
                    handleApiError(it)
                    viewModel.removeFollowUserResponse()
                }
                else -> Unit
            }
        }

        // Inflated without a parent, then added to the container and hidden until a refresh fails.
        val retryContainer: View = layoutInflater.inflate(R.layout.retry_load, null)
        binding.searchUserContainer.addView(retryContainer)
        retryContainer.visible(false)

        // Replaces the adapter set above with one that appends a footer; its retry button retries
        // failed page appends.
        binding.recyclerView.adapter = profileAdapter.withLoadStateFooter(
            footer = QuestionLoadStateAdapter {
                profileAdapter.retry()
            })

        viewLifecycleOwner.lifecycleScope.launch {
            profileAdapter.addLoadStateListener { loadState ->
                // show empty list
                val isListEmpty = loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached &&
                        profileAdapter.itemCount < 1
                // Empty only when refresh finished, appending reached the end and no items exist,
                // as with a search that matches nobody.
                if (isListEmpty) {
                    binding.recyclerView.visibility = View.GONE
                    binding.noUsers.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.noUsers.visibility = View.GONE
                }

                // Show loading spinner during initial load or refresh.
                binding.progressBar.isVisible = loadState.source.refresh is LoadState.Loading

                // Show the retry view when the refresh fails.
                retryContainer.isVisible = loadState.refresh is LoadState.Error
            }
        }


        // This button retries a failed initial load, while the footer handles failed appends.
        retryContainer.findViewById<Button>(R.id.retryLoadButton)
            .setOnClickListener { profileAdapter.retry() }

    }

    override fun navigateToFollowerProfile(profileId: Int) {
        findNavController().navigate(SearchFragmentDirections.actionSearchFragmentToProfileFragment(profileId))
    }

    override fun followUser(profileId: Int) {
        viewModel.followUser(profileId)
    }

}
