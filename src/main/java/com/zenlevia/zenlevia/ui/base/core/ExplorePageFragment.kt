/*
 * Shows a paged explore feed whose data is loaded by an activity-scoped view model and fed into
 * ExplorePageAdapter from a coroutine tied to the view lifecycle. A load-state listener drives
 * what is visible: the list, the search bar, the shimmer, an inline retry view and whether
 * swipe-to-refresh is allowed. Swipe-to-refresh clears the adapter and asks the view model to load
 * again. Item clicks come back through the adapter's listener interface and become navigation
 * actions.
 */
package com.zenlevia.zenlevia.ui.base.core

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.ExplorePageAdapter
import com.zenlevia.zenlevia.databinding.FragmentExplorePageBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ExplorePageViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExplorePageFragment :
    Hilt_ExplorePageFragment<FragmentExplorePageBinding>(FragmentExplorePageBinding::inflate),
    ExplorePageAdapter.OnItemClickListener {
    /**
     * Scoped to the hosting activity, so this instance and its loaded data outlive the fragment's
     * view and are shared with other fragments that use activityViewModels.
     */
    private val viewModel: ExplorePageViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load is started only on a fresh creation, not when the fragment is rebuilt from
        // saved state.
        if (savedInstanceState == null) {
            viewModel.getExplorePageResources()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val explorePageAdapter = ExplorePageAdapter(this)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.explorePageRecyclerView.setupScrollListener()
        binding.explorePageRecyclerView.setHasFixedSize(true)
        binding.explorePageRecyclerView.adapter = explorePageAdapter
        // Swipe-to-refresh stays off until the load-state listener sees that the first refresh is
        // no longer loading.
        binding.swipeRefreshContainer.isEnabled = false
        binding.placeholderSearchButton.setOnClickListener {
            val direction = ExplorePageFragmentDirections.actionExplorePageFragmentToSearchFragment()
            findNavController().navigate(direction)
        }
        // Collection stops when the view is destroyed, so no data is submitted to a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getExplorepageData().collect { pagingData ->
                explorePageAdapter.submitData(pagingData)
            }
        }
        // Retry view shown when the initial load fails
        val retryContainer = layoutInflater.inflate(R.layout.retry_load, null)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The margin is in raw pixels, not density-scaled.
        layoutParams.topMargin = 200
        retryContainer.layoutParams = layoutParams
        binding.explorePageContainer.addView(retryContainer)
        // This replaces the adapter set above with one that adds a footer showing append progress,
        // whose retry asks the adapter to reload the failed page.
        binding.explorePageRecyclerView.adapter = explorePageAdapter
            .withLoadStateFooter(
                footer = QuestionLoadStateAdapter { explorePageAdapter.retry() },
            )
        viewLifecycleOwner.lifecycleScope.launch {
            explorePageAdapter.addLoadStateListener { loadState ->
                val isListEmpty =
                    loadState.source.refresh is LoadState.NotLoading &&
                        loadState.append.endOfPaginationReached &&
                        explorePageAdapter.itemCount < 1
                if (isListEmpty) {
                    binding.explorePageRecyclerView.isVisible = false
                    binding.explorePageSearchContainer.isVisible = false
                } else {
                    binding.explorePageRecyclerView.isVisible = true
                    binding.explorePageSearchContainer.isVisible = true
                }
                binding.explorePageLoading.explorePageShimmerLoading.isVisible =
                    loadState.source.refresh is LoadState.Loading
                // The combined refresh state is used here, while the shimmer and refresh toggle
                // use the source state.
                retryContainer.isVisible = loadState.refresh is LoadState.Error
                binding.swipeRefreshContainer.isEnabled = loadState.source.refresh !is LoadState.Loading
                // Because this runs last, it overrides the visibility set above. An empty list
                // with no error gets its search bar shown again, and any refresh error hides it
                // even with items present.
                binding.explorePageSearchContainer.isVisible = loadState.refresh !is LoadState.Error
            }
        }
        retryContainer.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
            explorePageAdapter.retry()
        }
        binding.swipeRefreshContainer.setOnRefreshListener {
            // The spinner is stopped at once because the shimmer takes over. Submitting empty data
            // clears the old items before the view model reloads.
            binding.swipeRefreshContainer.isEnabled = false
            binding.swipeRefreshContainer.isRefreshing = false
            explorePageAdapter.submitData(lifecycle, PagingData.empty())
            viewModel.getExplorePageResources()
        }
    }

    /**
     * Each callback maps one adapter click to a generated navigation direction and passes the id
     * through unchanged.
     */
    override fun navigateToQuestionFeed(questionId: Int) {
        val direction =
            ExplorePageFragmentDirections.actionExplorePageFragmentToSimilarQuestionsFragment(
                questionId,
            )
        findNavController().navigate(direction)
    }

    override fun navigateToSpace(spaceId: Int) {
        val direction =
            ExplorePageFragmentDirections.actionExplorePageFragmentToSpaceFragment(spaceId)
        findNavController().navigate(direction)
    }

    override fun navigateToLeaderboard() {
        val direction =
            ExplorePageFragmentDirections.actionExplorePageFragmentToLeaderboardFragment()
        findNavController().navigate(direction)
    }

    override fun navigateToLoginPage() {
        val direction =
            ExplorePageFragmentDirections.actionExplorePageFragmentToAuthTabCoordinatorFragment()
        findNavController().navigate(direction)
    }

    fun scrollToTop() {
        binding.explorePageRecyclerView.smoothScrollToPosition(0)
    }
}
