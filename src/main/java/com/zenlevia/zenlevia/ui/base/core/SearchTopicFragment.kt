/*
 * Shows paged topic search results from a search view model shared with the host activity, and
 * lets the user open or follow a topic. onViewCreated feeds each PagingData emission into a
 * TopicsAdapter, then watches its load states to drive the empty message, progress bar and an
 * inflated retry layout. Item clicks return through the adapter's listener interface.
 */
package com.zenlevia.zenlevia.ui.base.core

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.TopicsAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.topics_payload.TopicsResponse
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentSearchTopicBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SearchTopicFragment :
    Hilt_SearchTopicFragment<FragmentSearchTopicBinding>(FragmentSearchTopicBinding::inflate),
    TopicsAdapter.OnItemClickListener {

    /**
     * Activity-scoped, so it is the same instance any fragment of this activity gets through
     * activityViewModels.
     */
    private val viewModel: SearchViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup the recyclerview adapter for displaying topics
        val topicsAdapter = TopicsAdapter(this)
        // attach adapter to recyclerview
        binding.topicsRecyclerView.apply {
            adapter = topicsAdapter
            setHasFixedSize(true)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchTopicsResponse.collectLatest {
                // collectLatest drops an unfinished submission when new PagingData arrives, such
                // as after a new query.
                topicsAdapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            topicsAdapter.loadStateFlow.collectLatest { loadStates ->
                if (loadStates.refresh !is LoadState.NotLoading) {
                    // Any refresh that is loading or failed jumps back to the first row.
                    binding.topicsRecyclerView.scrollToPosition(0)
                }
            }
        }

        val retryLayout = layoutInflater.inflate(R.layout.retry_load, null)

        // add the view dynamically
        binding.topicsSearchContainer.addView(retryLayout)
        retryLayout.visible(false)
        // Wraps the adapter with a footer row whose retry callback re-requests the failed page.
        binding.topicsRecyclerView.adapter = topicsAdapter.withLoadStateFooter(
            QuestionLoadStateAdapter { topicsAdapter.retry() }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Example: a query with no matches finishes refresh, reports end of pagination and
            // leaves itemCount at 0, so the list is hidden and the no-topics text shown.
            topicsAdapter.addLoadStateListener { loadState ->

                if (loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    topicsAdapter.itemCount < 1
                ) {
                    binding.topicsRecyclerView.visibility = View.GONE
                    binding.noTopics.visibility = View.VISIBLE
                } else {
                    binding.topicsRecyclerView.visibility = View.VISIBLE
                    binding.noTopics.visibility = View.GONE
                }
                binding.progressBar.visibility = if (loadState.source.refresh is LoadState.Loading)
                    View.VISIBLE else View.GONE
                retryLayout.visibility = if (loadState.refresh is LoadState.Error)
                    View.VISIBLE else View.GONE
            }
        }
        retryLayout.findViewById<Button>(R.id.retryLoadButton)
            .setOnClickListener {
                topicsAdapter.retry()
            }

        // Only failures are acted on; other states fall to the empty branch.
        viewModel.followTopicResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    handleApiError(it)
                    viewModel.removeFollowTopicResponse()
                }
                else -> {}
            }
        }
    }

    override fun onTopicClick(topicData: TopicsResponse) {
        // The action starts from the search fragment destination and carries the whole topic as
        // its argument.
        val action = SearchFragmentDirections
            .actionSearchFragmentToTopicFragment(topicData)
        findNavController().navigate(action)
    }

    override fun followTopic(data: TopicsResponse) {
        // Only the id is sent; any failure comes back through followTopicResponse.
        viewModel.followTopic(data.id)
    }
}
