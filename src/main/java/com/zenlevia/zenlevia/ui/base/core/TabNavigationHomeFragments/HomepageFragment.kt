/*
 * Shows the home feed of questions as a paged list and handles every row action the adapter
 * reports. On creation it asks the activity-scoped view model to load the feed. Once the view
 * exists, it passes each PagingData the view model emits into the adapter and maps the adapter's
 * load states onto the empty, shimmer, retry and pull-to-refresh views. It also observes result
 * LiveData for failures. Row actions either call the view model, open a bottom sheet, or navigate
 * through the host screen's generated directions, and a version counter from sharedViewModel
 * triggers list refreshes.
 */
package com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.google.android.material.snackbar.Snackbar
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.QuestionAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.databinding.FragmentHomepageBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.BookmarksBottomSheetFragment
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionShareBottomSheet
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.core.interfaces.ScrollToTopListener
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomepageFragment :
    Hilt_HomepageFragment<FragmentHomepageBinding>(FragmentHomepageBinding::inflate),
    QuestionAdapter.OnItemClickListener,
    ScrollToTopListener {

    /**
     * Scoped to the activity, so the feed and action results outlive this fragment's view and are
     * shared with anything else on the same activity that uses this view model.
     */
    private val viewModel: QuestionViewModel by activityViewModels()

    /**
     * This instance is kept for the fragment's whole life and reused; openQuestionSettings checks
     * isAdded, so a second tap while it shows does not add it again.
     */
    private val modalBottomSheet = QuestionBottomSheet()

    /**
     * Reused the same way as the settings sheet; openBookmarks only shows it when it is not
     * already added.
     */
    private val bookmarkBottomSheet = BookmarksBottomSheetFragment()

    /**
     * Reused across taps; shareQuestion skips showing it while it is already added.
     */
    private val questionShareBottomSheet = QuestionShareBottomSheet()

    private val commentBottomSheet = CommentsBottomSheet()

    /**
     * Highest refresh version already acted on. It lives on the fragment, not the view, so it
     * survives view recreation. Starting at -1 means the first version seen, for example 0,
     * triggers one refresh. If 3 was handled and the flow replays 3 after a restart, nothing
     * happens; a later 4 refreshes once.
     */
    var lastSeenRefreshVersion = -1

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate, not onViewCreated, so coming back from a navigated-to screen, which
        // rebuilds only the view, does not request the feed again.
        viewModel.getHomePageData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is made for each view; its data arrives from the collector below, and this
        // fragment is its click listener.
        val adapter = QuestionAdapter(this)
        binding.apply {
            setupScrollListener(questionRecyclerView)
            questionRecyclerView.setHasFixedSize(true)
            questionRecyclerView.adapter = adapter
            // The footer adapter shows append progress and append errors, and its retry
            // re-requests the page that failed.
            questionRecyclerView.adapter = adapter.withLoadStateFooter(
                QuestionLoadStateAdapter {
                    adapter.retry()
                },
            )
            // Inflated without a parent and added to the container by hand; only the load-state
            // listener below changes its visibility.
            val retryLoadView =
                layoutInflater.inflate(R.layout.retry_load, null)
            homePageContainer.addView(retryLoadView)
            viewLifecycleOwner.lifecycleScope.launch {
                // The empty view needs all three: the first load finished, no more pages, and only
                // the header row. A finished first load with one post, or an empty list still
                // paging, keeps the list visible.
                adapter.addLoadStateListener { loadState ->
                    noPostsContainer.noPostsContainer.isVisible =
                        loadState.source.refresh is LoadState.NotLoading &&
                            loadState.append.endOfPaginationReached && adapter.itemCount < 2
                    // The list and the empty view are kept mutually exclusive, so the empty
                    // message never overlays stale rows.
                    if (noPostsContainer.noPostsContainer.isVisible) {
                        questionRecyclerView.visibility = View.GONE
                    } else {
                        questionRecyclerView.visibility = View.VISIBLE
                    }
                    // While the first page loads, the shimmer shows and pull-to-refresh is
                    // disabled, so a swipe cannot start a second reload mid-load.
                    questionPostsLoading.questionShimmerLoading.isVisible =
                        loadState.source.refresh is LoadState.Loading
                    swipeRefreshContainer.isEnabled = loadState.source.refresh !is LoadState
                        .Loading
                    // Reads the combined refresh state rather than the source one, so with a
                    // remote mediator its errors can also show the retry view.
                    retryLoadView.isVisible = loadState.refresh is LoadState.Error
                }
            }
            retryLoadView.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
                adapter.retry()
            }
            // Disables the control and hides its spinner at once, since the shimmer acts as the
            // progress indicator. The listener re-enables the control only when the refresh leaves
            // Loading. Submitting empty PagingData first clears the old rows before the view model
            // is asked for a new feed.
            swipeRefreshContainer.setOnRefreshListener {
                swipeRefreshContainer.isEnabled = false
                swipeRefreshContainer.isRefreshing = false
                adapter.submitData(lifecycle, PagingData.empty())
                viewModel.getHomePageData()
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Collected in the view's lifecycle scope, so collection ends with the view and
                // starts again with the next one.
                viewModel.homepageData.collect {
                    adapter.submitData(viewLifecycleOwner.lifecycle, it)
                }
            }
            viewModel.deletePostResponse.observe(viewLifecycleOwner) {
                if (it is Resource.Success) {
                    // On a successful delete, every row is rebound; the paged data itself is not
                    // reloaded here.
                    adapter.notifyDataSetChanged()
                }
            }
            viewModel.voteResponse.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Failure -> {
                        // Only failures are handled; success and loading states fall through with
                        // no UI change.
                        handleApiError(it)
                    }

                    else -> {
                    }
                }
            }
            viewModel.markPostNotInterestedResponse.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Failure -> {
                        handleApiError(it)
                        // Clearing the stored failure after showing it keeps a new view from
                        // re-showing it, because LiveData replays its last value to each new
                        // observer.
                        viewModel.removeNotInterestedResponse()
                    }

                    else -> {
                    }
                }
            }
            viewModel.likeQuestionResponse.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Failure -> {
                        handleApiError(it)
                        // Cleared after display for the same reason as the not-interested failure:
                        // a re-observing view would otherwise get the old error again.
                        viewModel.removeLikeResponse()
                    }

                    else -> {
                    }
                }
            }
            viewModel.dislikeQuestionResponse.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Failure -> {
                        handleApiError(it)
                        // Cleared after display so the replayed LiveData value does not raise the
                        // error a second time.
                        viewModel.removeDislikeResponse()
                    }

                    else -> {
                    }
                }
            }
            viewModel.removeBookmarkResponse.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Failure -> {
                        handleApiError(it)
                        viewModel.removeBookmarkResponse()
                    }

                    else -> {
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and resumes on return; the
                // version check keeps a value replayed on resume from refreshing again.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    sharedViewModel.refreshVersion.collect { version ->
                        if (version > lastSeenRefreshVersion) {
                            lastSeenRefreshVersion = version
                            adapter.refresh()
                        }
                    }
                }
            }
        }
    }

    override fun navigateToComments(
        questionId: Int,
        commentId: Int?,
    ) {
        // The tag lookup keeps repeated taps from stacking sheets. The sheet receives the question
        // id under "postId" and lives in the child fragment manager, so it is tied to this
        // fragment.
        if (childFragmentManager.findFragmentByTag("CommentsBottomSheet") == null) {
            CommentsBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt("postId", questionId)
                }
            }.showNow(childFragmentManager, "CommentsBottomSheet")
        }
    }

    override fun likeQuestionBtnClick(questionId: Int) {
        viewModel.likeQuestion(questionId)
    }

    override fun dislikeQuestionBtnClick(questionId: Int) {
        viewModel.dislikeQuestion(questionId)
    }

    override fun navigateToAuthorProfile(authorId: Int) {
        // The author id is passed as the argument of the profile destination in the host screen's
        // navigation graph.
        val action = CoreHomePageFragmentDirections
            .actionCoreHomePageTabsToProfileFragment(authorId)
        findNavController().navigate(action)
    }

    override fun navigateToQuestion(
        questionId: Int,
        commentId: String?,
    ) {
        val action = CoreHomePageFragmentDirections
            .actionCoreHomePageTabsToQuestionFragment(questionId, commentId)
        findNavController().navigate(action)
    }

    override fun openQuestionSettings(post: QuestionResponse, position: Int, adapter: QuestionAdapter) {
        if (!modalBottomSheet.isAdded) {
            // The sheet gets this row's post, position and adapter along with the shared view
            // model before it is shown.
            modalBottomSheet.showBottomSheetDialog(post, position, adapter, viewModel)
            modalBottomSheet.showNow(parentFragmentManager, "QuestionBottomSheet")
        }
    }

    override fun vote(choiceId: Int, postId: Int) {
        viewModel.vote(choiceId, postId)
    }

    override fun navigateToQuestionLikes(
        questionId: Int,
        likesCount: Int,
    ) {
        val action = CoreHomePageFragmentDirections
            .actionCoreHomePageTabsToQuestionLikesFragment(questionId, likesCount)
        findNavController().navigate(action)
    }

    override fun reportPost(questionId: Int) {
        val action = CoreHomePageFragmentDirections
            .actionCoreHomePageFragmentToReportQuestionFragment(questionId)
        findNavController().navigate(action)
    }

    override fun reportAuthor(userId: Int) {
        val action = CoreHomePageFragmentDirections
            .actionCoreHomePageFragmentToReportUserFragment(userId)
        findNavController().navigate(action)
    }

    override fun navigateToSpace(spaceId: Int) {
        val action = CoreHomePageFragmentDirections
            .actionCoreHomePageFragmentToSpaceFragment(spaceId)
        findNavController().navigate(action)
    }

    override fun togglePostNotInterested(postId: Int) {
        viewModel.togglePostNotInterested(postId)
    }

    override fun shareQuestion(postId: Int, slug: String) {
        if (!questionShareBottomSheet.isAdded) {
            questionShareBottomSheet.showBottomSheetDialog(postId, slug)
            questionShareBottomSheet.showNow(parentFragmentManager, "QuestionShareBottomSheet")
        }
    }

    override fun enlargeImage(thumbnailPath: String) {
        val action = CoreHomePageFragmentDirections.actionCoreHomePageFragmentToImageExpandedFragment(
            thumbnailPath,
            true,
        )
        findNavController().navigate(action)
    }

    override fun openBookmarks(postId: Int, position: Int, adapter: QuestionAdapter) {
        if (!bookmarkBottomSheet.isAdded) {
            // The listener is set again on each open with this call's position and adapter; only a
            // true result updates the row's bookmark state, and false leaves it unchanged.
            bookmarkBottomSheet.setOnBookmarkSelectedListener { isBookmarked ->
                if (isBookmarked) {
                    adapter.updateBookmarkStatus(position)
                }
            }
            bookmarkBottomSheet.showBottomSheetDialog(postId, position, viewModel)
            bookmarkBottomSheet.showNow(parentFragmentManager, "BookmarksBottomSheet")
        }
    }

    override fun removeBookmark(postId: Int) {
        viewModel.removeBookmark(postId)
    }

    override fun startQuiz(postId: Int) {
        // Guests get the sign-up sheet instead of the quiz; logged-in users feel a 100 ms buzz and
        // then navigate.
        if (!isUserLoggedIn()) {
            this.showSignUpBottomSheet()
        } else {
            val vibrator =
                requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect exists only from API 26; older devices use the millisecond overload
            // with the same 100 ms length.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        100,
                        VibrationEffect.DEFAULT_AMPLITUDE,
                    ),
                )
            } else {
                vibrator.vibrate(100)
            }
            val action =
                CoreHomePageFragmentDirections.actionCoreHomePageFragmentToQuizFragment(
                    postId,
                )
            findNavController().navigate(action)
        }
    }

    override fun navigateToQuizzes() {
        val action =
            CoreHomePageFragmentDirections.actionCoreHomePageFragmentToQuizGamesFragment()
        findNavController().navigate(action)
    }

    override fun navigateToLeaderboard() {
        // Like starting a quiz, the leaderboard is open only to logged-in users; others see the
        // sign-up sheet.
        if (!isUserLoggedIn()) {
            this.showSignUpBottomSheet()
        } else {
            val action =
                CoreHomePageFragmentDirections.actionCoreHomePageFragmentToLeaderboardFragment()
            findNavController().navigate(action)
        }
    }

    override fun scrollToTop() {
        binding.questionRecyclerView.smoothScrollToPosition(0)
    }

    override fun isScrolledToTop(): Boolean {
        // canScrollVertically(-1) is false when nothing lies above the first visible row, so this
        // returns true exactly at the top.
        return !binding.questionRecyclerView.canScrollVertically(-1)
    }

    override fun showTriviaSnackBar() {
        // A 50 ms buzz, half the length of the quiz-start one, accompanies the snackbar below.
        val vibrator = (requireContext().getSystemService(Context.VIBRATOR_SERVICE)) as Vibrator
        val vibrationEffect1: VibrationEffect
        // this is if it's API level 26 or more
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrationEffect1 = VibrationEffect.createOneShot(
                50,
                VibrationEffect.DEFAULT_AMPLITUDE,
            )

            vibrator.vibrate(vibrationEffect1)
        }
        // this is if it's lower than API level 26

        else {
            vibrator.vibrate(50)
        }
        // Anchored to the activity's bottom bar so the snackbar appears above it instead of behind
        // it.
        com.google.android.material.snackbar.Snackbar.make(
            requireView(), getString(R.string.quiz_answer_required), Snackbar.LENGTH_SHORT,
        ).setAnchorView(requireActivity().findViewById<View>(R.id.bottomBar)).show()
    }
}
