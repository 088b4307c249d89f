/*
 * Shows a paged feed of featured questions in a RecyclerView, fed by a PagingData flow from a
 * QuestionViewModel scoped to the host activity. onCreate asks the view model for the feed once
 * per fragment instance. onViewCreated wires the adapter with its footer, the empty, shimmer and
 * retry views, pull-to-refresh, and collectors for the view model's flows and LiveData. The
 * adapter calls back into this fragment as its click listener, which forwards votes and likes to
 * the view model, navigates with generated directions, or opens the settings sheet. A refresh
 * version counter that outlives the view makes each external refresh request reload the list once.
 */
package com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData

import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.QuestionAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.databinding.FragmentFeaturedPageBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionBottomSheet
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeaturedPageFragment :
    Hilt_FeaturedPageFragment<FragmentFeaturedPageBinding>(FragmentFeaturedPageBinding::inflate),
    QuestionAdapter.OnItemClickListener {

    /**
     * Scoped to the host activity, so this instance and its feed are shared with other fragments
     * of that activity and outlive this fragment's view.
     */
    private val viewModel by activityViewModels<QuestionViewModel>()

    /**
     * Created once per fragment and reused, which lets openQuestionSettings check isAdded before
     * showing it.
     */
    private val modalBottomSheet = QuestionBottomSheet()

    /**
     * Highest refresh version already applied; starting at -1 means a first emitted version of 0
     * triggers one refresh. As a fragment field it survives view recreation, so a version already
     * handled is not applied again.
     */
    private var lastSeenRefreshVersion = -1

    private val commentBottomSheet = CommentsBottomSheet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Called in onCreate, so it is not repeated when only the view is recreated; the collector
        // set up in onViewCreated picks up the existing flow.
        viewModel.getFeaturedPageData()
    }


    /**
     * The toolbar's home button goes to the activity's back handling; other items keep the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            activity?.onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        val questionAdapter = QuestionAdapter(this)
        binding.questionRecyclerView.apply {
            setHasFixedSize(true)
            adapter = questionAdapter
            // This second assignment replaces the first, so the list shows the question rows plus
            // a footer that reflects append load state and retries a failed page.
            adapter = questionAdapter.withLoadStateFooter(
                footer = QuestionLoadStateAdapter { questionAdapter.retry() },
            )
        }

        // inflate retry load view
        val retryLoadView: View = layoutInflater.inflate(R.layout.retry_load, null)
        // The retry view is added at runtime, and the load state listener below drives its
        // visibility.
        binding.featuredPageContainer.addView(retryLoadView)

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on every load state change. For example, a finished source refresh, an append
            // that reached the end of pagination and zero items show the no-posts view in place of
            // the list. Any other combination shows the list.
            questionAdapter.addLoadStateListener { loadState ->
                val isListEmpty =
                    loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && questionAdapter.itemCount < 1

                if (isListEmpty) {
                    binding.questionRecyclerView.isVisible = false
                    binding.noPostsContainer.noPostsContainer.isVisible = true
                } else {
                    binding.questionRecyclerView.isVisible = true
                    binding.noPostsContainer.noPostsContainer.isVisible = false
                }

                binding.questionPostsLoading.questionShimmerLoading.isVisible =
                    loadState.source.refresh is LoadState.Loading
                // Pull-to-refresh stays disabled while the source refresh is loading, and the
                // listener enables it again once that state changes.
                binding.swipeRefreshContainer.isEnabled = !(loadState.source.refresh is LoadState.Loading)
                // The retry view shows only while the combined refresh state is an error, and its
                // button retries the failed load.
                retryLoadView.isVisible = loadState.refresh is LoadState.Error
            }
        }

        val retryLoadButton = retryLoadView.findViewById<Button>(R.id.retryLoadButton)

        retryLoadButton.setOnClickListener { questionAdapter.retry() }

        binding.swipeRefreshContainer.setOnRefreshListener {
            // The swipe spinner is hidden at once because the shimmer shows progress. Submitting
            // empty data clears the old rows before the view model fetches, so stale items are not
            // mixed with new ones.
            binding.swipeRefreshContainer.isEnabled = false
            binding.swipeRefreshContainer.isRefreshing = false
            questionAdapter.submitData(lifecycle, PagingData.empty()) // Clear old data
            viewModel.getFeaturedPageData() // Fetch fresh data
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous submitData when a new PagingData arrives. It is
            // tied to the view lifecycle, so it stops when the view is destroyed.
            viewModel.featuredPageData.collectLatest { data ->
                questionAdapter.submitData(viewLifecycleOwner.lifecycle, data)
            }
        }

        // Only failures are acted on, through handleApiError.
        viewModel.voteResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Failure -> handleApiError(response)
                else -> {}
            }
        }

        viewModel.deletePostResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    // Rebinds all rows after a successful delete; nothing is removed from the
                    // paged data here.
                    questionAdapter.notifyDataSetChanged()
                }
                else -> {}
            }
        }

        // Question Refresh Trigger
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to that state. The version check stops a restart from refreshing again for the same
            // version.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.refreshVersion.collect { version ->
                    if (version > lastSeenRefreshVersion) {
                        lastSeenRefreshVersion = version
                        questionAdapter.refresh()
                    }
                }
            }
        }

    }

    override fun navigateToSpace(spaceId: Int) {
        TODO("Not yet implemented")
    }

    override fun togglePostNotInterested(questionId: Int) {
        TODO("Not yet implemented")
    }

    override fun shareQuestion(postId: Int, slug: String) {
        TODO("Not yet implemented")
    }

    override fun reportPost(questionId: Int) {
        TODO("Not yet implemented")
    }

    override fun showTriviaSnackBar() {
        TODO("Not yet implemented")
    }

    override fun navigateToComments(questionId: Int, commentId: Int?) {
    }

    override fun likeQuestionBtnClick(questionId: Int) {
        viewModel.likeQuestion(questionId)
    }

    override fun dislikeQuestionBtnClick(questionId: Int) {
        viewModel.dislikeQuestion(questionId)
    }

    override fun navigateToAuthorProfile(authorId: Int) {
        findNavController().navigate(
            FeaturedPageFragmentDirections.actionFeaturedPageFragmentToProfileFragment(
                authorId
            )
        )
    }

    override fun navigateToQuestion(questionId: Int, commentId: String?) {
        findNavController().navigate(
            FeaturedPageFragmentDirections.actionFeaturedPageFragmentToQuestionFragment(
                questionId, commentId
            )
        )
    }

    override fun enlargeImage(thumbnailPath: String) {
        TODO("Not yet implemented")
    }

    override fun openQuestionSettings(
        post: QuestionResponse,
        position: Int,
        adapter: QuestionAdapter
    ) {
        // Skips the call while the sheet is already attached, so a repeated tap does not add it
        // twice.
        if (!modalBottomSheet.isAdded) {
            // The sheet gets the post, its adapter position, the adapter and the view model before
            // it is shown. showNow commits synchronously, so isAdded is already true for the next
            // tap.
            modalBottomSheet.showBottomSheetDialog(
                post,
                position,
                adapter,
                viewModel
            )
            modalBottomSheet.showNow(parentFragmentManager, "QuestionBottomSheet")
        }
    }

    override fun reportAuthor(userId: Int) {
        TODO("Not yet implemented")
    }

    override fun openBookmarks(postId: Int, position: Int, adapter: QuestionAdapter) {
        TODO("Not yet implemented")
    }

    override fun removeBookmark(postId: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Failures of this call come back through the voteResponse observer set up in onViewCreated.
     */
    override fun vote(choiceId: Int, postId: Int) {
        viewModel.vote(choiceId, postId)
    }

    override fun navigateToQuestionLikes(questionId: Int, likesCount: Int) {
        findNavController().navigate(
            FeaturedPageFragmentDirections.actionFeaturedPageFragmentToQuestionLikesFragment(
                questionId, likesCount
            )
        )
    }

    override fun startQuiz(postId: Int) {
        TODO("Not yet implemented")
    }

    override fun navigateToQuizzes() {
        TODO("Not yet implemented")
    }

    override fun navigateToLeaderboard() {
        TODO("Not yet implemented")
    }
}
