/*
 * Shows the user's followed topics as a paged list. When the view is created, it asks
 * ProfileViewModel for the topics and collects the view model's paging stream into a
 * TopicsFollowingAdapter. A load-state listener switches between the list, an empty-state
 * container, a progress bar and an added retry view. Failures posted to followedTopicResponse go
 * to handleApiError and are then removed through the view model. Clicking a topic opens the topic
 * screen, and the follow action passes the topic's id to the view model.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.TopicsFollowingAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.topics_payload.TopicsResponse
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentFollowedTopicsBinding
import com.zenlevia.zenlevia.ui.base.profile.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FollowedTopicsFragment :
    Hilt_FollowedTopicsFragment<FragmentFollowedTopicsBinding>(FragmentFollowedTopicsBinding::inflate),
    TopicsFollowingAdapter.OnItemClickListener {

    private val viewModel by viewModels<ProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onOptionsItemSelected receives clicks on the toolbar's home (up) button.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                // The home button acts as back navigation, and returning true marks the click as
                // handled.
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        val topicsAdapter = TopicsFollowingAdapter(this)
        // Runs on every view creation, so the followed topics are requested again whenever the
        // view is recreated.
        viewModel.getFollowedTopics()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = topicsAdapter

        // The retry view is inflated without a parent and added by hand so it can carry
        // CoordinatorLayout params; the 180 top margin is in pixels, not dp.
        val retryContainer = layoutInflater.inflate(R.layout.retry_load, null)
        val params = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = 180
        binding.followedTopicsFragmentContainer.addView(retryContainer, params)

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on every load-state change. The empty state appears only when the source
            // refresh has finished, no further pages remain and the adapter holds zero items. In
            // every other case, including loading and errors, the list is shown.
            topicsAdapter.addLoadStateListener { loadState ->
                if (loadState.source.refresh is LoadState.NotLoading
                    && loadState.append.endOfPaginationReached
                    && topicsAdapter.itemCount < 1
                ) {
                    binding.recyclerView.isVisible = false
                    binding.noFollowedTopicsContainer.isVisible = true
                } else {
                    binding.recyclerView.isVisible = true
                    binding.noFollowedTopicsContainer.isVisible = false
                }
                binding.progressBar.visible(loadState.source.refresh is LoadState.Loading)
                // Checks the combined refresh state rather than the source state, so any refresh
                // error shows the retry view.
                retryContainer.isVisible = loadState.refresh is LoadState.Error
            }
        }
        retryContainer.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
            // Retries the failed load within the current paging data.
            topicsAdapter.retry()
        }
        viewModel.followedTopicResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    handleApiError(it)
                    // Handled failures are removed through the view model; all other states are
                    // ignored.
                    viewModel.removeFollowedTopicResponse()
                }
                else -> {}
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.followedTopics.collect {
                // submitData suspends while a page stream is active, so each new emission replaces
                // the previous one. Collection ends with the view lifecycle scope.
                topicsAdapter.submitData(it)
            }
        }
    }

    override fun onTopicClick(topicData: TopicsResponse) {
        // The clicked topic is passed as the navigation argument.
        val direction = FollowedTopicsFragmentDirections.actionFollowedTopicsFragmentToTopicFragment(topicData)
        findNavController().navigate(direction)
    }

    override fun followTopic(data: TopicsResponse) {
        viewModel.followTopic(data.id)
    }
}
