/*
 * Shows a paged list of the users who liked one comment, plus the like count passed in through
 * navigation arguments. onCreate asks the activity-scoped CommentsViewModel to load likes for
 * args.commentId, and onViewCreated collects its commentLikesData into a QuestionLikesAdapter. The
 * adapter's load states switch between the list, a "no likes" layout, a progress bar and a retry
 * view. Row clicks come back through the adapter's listener, either to open a profile or to follow
 * a user, and follow failures are reported and then cleared.
 */
package com.zenlevia.zenlevia.ui.base.core

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.QuestionLikesAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentCommentLikesBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.CommentsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommentLikesFragment :
    Hilt_CommentLikesFragment<FragmentCommentLikesBinding>(FragmentCommentLikesBinding::inflate),
    QuestionLikesAdapter.OnItemClickListener {

    /**
     * Scoped to the host activity, so the data it holds outlives this fragment's view.
     */
    private val viewModel: CommentsViewModel by activityViewModels()

    private val args: CommentLikesFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Loading starts here rather than in onViewCreated, so a view recreated on returning from
        // a profile does not request the likes again.
        viewModel.getCommentLikes(args.commentId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        // A new adapter is made for each view, and both the load-state listener and the data
        // collector below capture it.
        val adapter = QuestionLikesAdapter(this)

        binding.apply {

            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)

            likeCount.text = args.likeCount.toString()

            // Replaces the adapter set above with one that adds a footer row, whose retry button
            // retries the same paging adapter.
            recyclerView.adapter = adapter.withLoadStateFooter(
                footer = QuestionLoadStateAdapter { adapter.retry() }
            )


            // Inflated with no parent so the params built below decide its size; topMargin is in
            // pixels, not dp.
            val retryView = layoutInflater.inflate(R.layout.retry_load, null)
            val params = CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.WRAP_CONTENT
            )

            params.topMargin = 180

            commentLikesContainer.addView(retryView, params)


            viewLifecycleOwner.lifecycleScope.launch {
                // Example: refresh finished, end of pagination reached and 0 items gives the empty
                // layout; while refresh is still loading, the list stays shown and the progress
                // bar appears.
                adapter.addLoadStateListener { loadStates ->

                    // Show "No Likes" layout
                    if (
                        loadStates.source.refresh is LoadState.NotLoading &&
                        loadStates.append.endOfPaginationReached &&
                        adapter.itemCount < 1
                    ) {
                        recyclerView.isVisible = false
                        noLikesContainer.isVisible = true
                    } else {
                        recyclerView.isVisible = true
                        noLikesContainer.isVisible = false
                    }

                    progressBar.visible(loadStates.source.refresh is LoadState.Loading)
                    retryView.isVisible = loadStates.refresh is LoadState.Error
                }
            }

            retryView.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
                adapter.retry()
            }
        }


        viewModel.followProfileResponse.observe(viewLifecycleOwner) { response ->
            when (response) {

                is Resource.Failure -> {
                    handleApiError(response)
                    // After reporting, the view model is asked to drop the stored response,
                    // because the LiveData hands its latest value to each new observer.
                    viewModel.removeFollowProfileResponse()
                }

                else -> {}
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs until the view's lifecycle scope is cancelled when the view is destroyed.
            viewModel.commentLikesData.collect { comments ->
                adapter.submitData(comments)
            }
        }
    }

    override fun navigateToFollowerProfile(profileId: Int) {
        findNavController().navigate(
            CommentLikesFragmentDirections.actionCommentLikesFragmentToProfileFragment(profileId)
        )
    }

    override fun followUser(profileId: Int) {
        viewModel.followUser(profileId)
    }
}
