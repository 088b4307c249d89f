/*
 * Shows search results for questions as a paged list and handles the actions each list item raises
 * through QuestionAdapter's click-listener interface. Paged data arrives from SearchViewModel and
 * is handed to the adapter, while load-state callbacks switch between the list, an empty message,
 * a progress bar and a retry view. Votes, likes, dislikes and not-interested marks go to the view
 * model, and their LiveData responses are watched only for failures. Item actions either navigate
 * to other screens or open bottom sheets that are kept as fields and reused. A refresh-version
 * flow makes the list reload whenever its version number goes up.
 */
package com.zenlevia.zenlevia.ui.base.core

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.Button

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState

import com.google.android.material.snackbar.Snackbar
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.QuestionAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentSearchQuestionBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.BookmarksBottomSheetFragment
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionShareBottomSheet
import com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments.CoreHomePageFragmentDirections
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SearchViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt injects dependencies through the generated base class, which also receives the binding
 * inflater that the base fragment uses to create the view.
 */
@AndroidEntryPoint
class SearchQuestionFragment :
    Hilt_SearchQuestionFragment<FragmentSearchQuestionBinding>(FragmentSearchQuestionBinding::inflate),
    QuestionAdapter.OnItemClickListener{

    /**
     * Both view models are scoped to the activity, so other fragments in the same activity share
     * their state and responses.
     */
    private val viewModel: SearchViewModel by activityViewModels()
    private val questionViewModel: QuestionViewModel by activityViewModels()

    /**
     * One instance of each sheet is built with the fragment and reused; the open methods check
     * isAdded so the same instance is never shown twice at once.
     */
    private val modalBottomSheet = QuestionBottomSheet()
    private val bookmarkBottomSheet = BookmarksBottomSheetFragment()
    private val questionShareBottomSheet = QuestionShareBottomSheet()
    /**
     * Starts at -1 so that the first version collected, if it is 0 or higher, counts as new and
     * triggers a refresh.
     */
    var lastSeenRefreshVersion = -1

    private val commentBottomSheet = CommentsBottomSheet()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = QuestionAdapter(this)
        val recyclerView = binding.recyclerView
        setupScrollListener(recyclerView)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)

        // collectLatest cancels an unfinished submitData when a new PagingData arrives, so only
        // the newest search result set is shown.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchQuestionsResponse.collectLatest {
                adapter.submitData(it)
            }
        }

        // Only failures are acted on; success and loading states are ignored here.
        viewModel.voteResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> handleApiError(this, it)
                else -> { }
            }
        }

        viewModel.likeQuestionResponse.observe(viewLifecycleOwner){
            when (it) {
                is Resource.Failure -> {
                    handleApiError(this, it)
                    viewModel.removeLikeQuestion()
                }
                else -> { }
            }
        }

        viewModel.dislikeQuestionResponse.observe(viewLifecycleOwner){
            when (it) {
                is Resource.Failure -> {
                    handleApiError(this, it)
                    viewModel.removeDislikeQuestion()
                }
                else -> { }
            }
        }

        viewModel.markPostNotInterestedResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    handleApiError(this, it)
                    viewModel.removeNotInterestedResponse()
                }
                else -> {}
            }
        }

        viewLifecycleOwner.lifecycleScope.launch { adapter.loadStateFlow
            .collectLatest {
                // The refresh state is Loading or Error here, so the list jumps back to the top
                // and a new result set is not shown from an old scroll offset.
                if (it.refresh !is LoadState.NotLoading) {
                    binding.recyclerView.scrollToPosition(0)
                }
            }

        }

        // The retry view is inflated with no parent, attached to the container and hidden at
        // first; from then on the load-state listener controls whether it is visible.
        val retryContainer = layoutInflater.inflate(R.layout.retry_load, null)
        binding.searchQuestionContainer.addView(retryContainer)
        visible(retryContainer, false)

        // The adapter is replaced by a concatenated adapter that adds a footer. The footer's retry
        // reruns failed page loads, while the full-screen retry view below handles failed
        // refreshes.
        binding.recyclerView.adapter =
            adapter.withLoadStateFooter(
                QuestionLoadStateAdapter {
                    adapter.retry()
                }
            )

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.addLoadStateListener { loadState ->
                val isRefreshNotLoading = loadState.source.refresh is LoadState.NotLoading
                // The empty message shows only when all three are true: the source refresh has
                // finished, appending has reached the end, and no items exist. For example, a
                // search with zero matches gives itemCount 0 and shows noQuestions; while a page
                // is still loading, the list stays visible.
                if (isRefreshNotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 1) {
                    binding.recyclerView.visibility = View.GONE
                    binding.noQuestions.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.noQuestions.visibility = View.GONE
                }
                // The spinner follows the source refresh state, while the retry view follows the
                // combined refresh state.
                binding.progressBar.visibility = if (loadState.source.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                retryContainer.visibility = if (loadState.refresh is LoadState.Error) View.VISIBLE else View.GONE
            }
        }

        retryContainer.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
            adapter.retry()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns to that state. If a version that was already seen is delivered again, say 3
            // when 3 was last seen, 3 > 3 is false and nothing reloads; a later 4 refreshes the
            // list.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.refreshVersion.collect { newVersion ->
                    if (newVersion > lastSeenRefreshVersion) {
                        lastSeenRefreshVersion = newVersion
                        adapter.refresh()
                    }
                }
            }
        }

    }

    override fun navigateToComments(questionId: Int, commentId: Int?) {
        // The tag lookup blocks a second comments sheet. A new sheet is created on each call and
        // receives the question id under the "postId" argument key.
        if(childFragmentManager.findFragmentByTag("CommentsBottomSheet") == null) {
            val commentBottomSheet = CommentsBottomSheet()
            val showCommentsBundle = Bundle()
            showCommentsBundle.putInt("postId", questionId)

            commentBottomSheet.arguments = showCommentsBundle

            commentBottomSheet.showNow(
                childFragmentManager,
                "CommentsBottomSheet"
            )
        }
    }

    override fun showTriviaSnackBar() {
        val vib = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect needs API 26 (O); older devices use the long-duration vibrate call with
        // the same 50 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            vib.vibrate(
                VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE)
            )
        } else {
            vib.vibrate(50)
        }

        val snack =
            Snackbar.make(requireView(),
                getString(R.string.quiz_answer_required),
                Snackbar.LENGTH_SHORT)

        snack.apply {
            // Anchoring to the activity's bottom bar places the snackbar above that bar instead of
            // behind it.
            anchorView = requireActivity().findViewById(R.id.bottomBar)
            show()
        }
    }

    override fun likeQuestionBtnClick(questionId: Int) {
        viewModel.likeQuestion(questionId)
    }

    override fun dislikeQuestionBtnClick(questionId: Int) {
        viewModel.dislikeQuestion(questionId)
    }

    override fun navigateToAuthorProfile(authorId: Int) {
        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToProfileFragment(authorId)
        )
    }


    override fun navigateToQuestion(questionId: Int, commentId: String?) {
        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToQuestionFragment(questionId, commentId)
        )
    }

    override fun openQuestionSettings(post: QuestionResponse, position: Int, adapter: QuestionAdapter) {
        // The sheet is given the post, its position and the adapter before showNow, so it can act
        // on that list item. The last argument is always null from this screen.
        if (!modalBottomSheet.isAdded) {
            modalBottomSheet.showBottomSheetDialog(post, position, adapter, null)
            modalBottomSheet.showNow(parentFragmentManager, "QuestionBottomSheet")
        }
    }

    override fun vote(choiceId: Int, postId: Int) {
        viewModel.vote(
            choiceId,
            postId
        )
    }

    override fun navigateToQuestionLikes(questionId: Int, likesCount: Int) {
        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToQuestionLikesFragment(questionId, likesCount)
        )
    }

    override fun openBookmarks(postId: Int, position: Int, adapter: QuestionAdapter) {
        if (!bookmarkBottomSheet.isAdded) {
            // The listener is set again on each open so it updates the current position and
            // adapter. The item's bookmark status is updated only when the callback reports
            // isBookmarked as true.
            bookmarkBottomSheet.setOnBookmarkSelectedListener { isBookmarked ->
                if (isBookmarked) adapter.updateBookmarkStatus(position)
            }
            bookmarkBottomSheet.showBottomSheetDialog(postId, position, questionViewModel)
            bookmarkBottomSheet.showNow(parentFragmentManager, "BookmarksBottomSheet")
        }
    }

    override fun reportPost(questionId: Int) {
        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToReportQuestionFragment(questionId)
        )
    }

    override fun reportAuthor(userId: Int) {
        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToReportUserFragment(userId)
        )
    }

    override fun shareQuestion(postId: Int, slug: String) {
        // The sheet receives the post id and slug before it is shown, through
        // parentFragmentManager like the other reused sheets.
        if(!questionShareBottomSheet.isAdded) {
            questionShareBottomSheet.showBottomSheetDialog(postId, slug)
            questionShareBottomSheet.showNow(parentFragmentManager, "QuestionShareBottomSheet")
        }
    }

    override fun enlargeImage(thumbnailPath: String) {
        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToImageExpandedFragment(thumbnailPath, true)
        )
    }

    override fun removeBookmark(postId: Int) {
        viewModel.removeBookmark(postId)
    }

    override fun startQuiz(postId: Int) {
        // Logged-out users get the sign-up sheet instead of the quiz. Logged-in users feel a 100
        // ms vibration, using the same API-level split as the snackbar, and are then taken to the
        // quiz.
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()
        } else {
            val vib = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                vib.vibrate(
                    VibrationEffect.createOneShot( 100, VibrationEffect.DEFAULT_AMPLITUDE)
                )
            } else {
                vib.vibrate(100)
            }
            findNavController().navigate(
                SearchFragmentDirections.actionSearchFragmentToQuizFragment(postId)
            )
        }
    }

    override fun navigateToQuizzes() {
        findNavController().navigate(CoreHomePageFragmentDirections.actionCoreHomePageFragmentToQuizGamesFragment())
    }

    override fun navigateToLeaderboard() {
        // The leaderboard is gated on login the same way as starting a quiz.
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()
        } else {
            findNavController().navigate(CoreHomePageFragmentDirections.actionCoreHomePageFragmentToLeaderboardFragment())
        }
    }

    override fun navigateToSpace(spaceId: Int) {
        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToSpaceFragment(spaceId)
        )
    }

    override fun togglePostNotInterested(postId: Int) {
        viewModel.togglePostNotInterested(postId)
    }
}
