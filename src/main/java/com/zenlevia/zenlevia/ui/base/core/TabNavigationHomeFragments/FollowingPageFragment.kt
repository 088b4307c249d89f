/*
 * Shows a paged feed of questions for the following tab, backed by a QuestionViewModel shared at
 * activity scope. onCreate asks the view model for data, and onViewCreated wires the list only
 * when a stored user id exists: it sets up the adapter with a load-state footer, a retry view and
 * swipe-to-refresh, then feeds followingPageData into the adapter; without a user id it shows the
 * empty container. Row actions come back through the OnItemClickListener overrides, which call the
 * view model, open reusable bottom sheets or navigate through CoreHomePageFragmentDirections.
 * LiveData observers pass failures to handleApiError, and a refreshVersion counter from
 * sharedViewModel refreshes the adapter once per new version.
 */
package com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments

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
import androidx.paging.PagingData
import com.google.android.material.snackbar.Snackbar
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.QuestionAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.databinding.FragmentFollowingPageBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.BookmarksBottomSheetFragment
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionShareBottomSheet
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.core.interfaces.ScrollToTopListener
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class FollowingPageFragment :
    Hilt_FollowingPageFragment<FragmentFollowingPageBinding>(FragmentFollowingPageBinding::inflate),
    QuestionAdapter.OnItemClickListener,
    ScrollToTopListener {
    /**
     * Scoped to the activity, so every fragment under the same activity that uses
     * activityViewModels gets this same instance and sees the same response LiveData.
     */
    private val viewModel: QuestionViewModel by activityViewModels()
    /**
     * These sheets are built once per fragment instance and reused; the isAdded checks in the open
     * methods stop a second show while one is attached.
     */
    private val modalBottomSheet = QuestionBottomSheet()
    private val bookmarkBottomSheet = BookmarksBottomSheetFragment()
    private val questionShareBottomSheet = QuestionShareBottomSheet()
    /**
     * Highest refresh version already acted on. Starting at -1 makes the first emitted version of
     * 0 or more trigger a refresh; for example, receiving 0, 0 and then 1 refreshes twice.
     */
    private var lastSeenRefreshVersion = -1

    private val commentBottomSheet = CommentsBottomSheet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load is requested here, once per fragment instance, not on each view recreation;
        // swipe-to-refresh requests it again.
        viewModel.getFollowingPageData()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is created for each view, so paging state does not outlive the view.
        val questionAdapter = QuestionAdapter(this)
        binding.apply {
            val recyclerView = questionRecyclerView
            setupScrollListener(recyclerView)
            questionRecyclerView.setHasFixedSize(true)
            // Blocks until the first value of the userId flow arrives; a null id skips all the
            // list wiring in this block.
            if (runBlocking {
                    userPreferences.userId.first()
                } != null
            ) {
                questionRecyclerView.adapter = questionAdapter
                // This replaces the previous assignment with the adapter wrapped by
                // withLoadStateFooter, whose footer retry button calls retry on the same adapter.
                this.questionRecyclerView.adapter =
                    questionAdapter.withLoadStateFooter(
                        QuestionLoadStateAdapter { questionAdapter.retry() },
                    )
                // Inflated without a parent and appended to the container; its visibility is
                // driven only by the load-state listener below.
                val retryContainer = layoutInflater.inflate(R.layout.retry_load, null)
                followingPageContainer.addView(retryContainer)
                viewLifecycleOwner.lifecycleScope.launch {
                    questionAdapter.addLoadStateListener { loadStates ->
                        if (loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && questionAdapter.itemCount < 2) {
                            questionRecyclerView.visibility = View.GONE
                            noUsersContainer.visibility = View.VISIBLE
                        } else {
                            questionRecyclerView.visibility = View.VISIBLE
                            noUsersContainer.visibility = View.GONE
                        }
                        // The shimmer follows the source refresh state, while the retry view below
                        // follows the combined refresh state.
                        questionPostsLoading.questionShimmerLoading.visibility = if (loadStates.source.refresh is LoadState.Loading) View.VISIBLE else View.GONE

                        // Swipe is disabled while a refresh is loading, so a second refresh cannot
                        // start over it.
                        swipeRefreshContainer.isEnabled = loadStates.source.refresh !is LoadState.Loading

                        retryContainer.visibility = if (loadStates.refresh is LoadState.Error) View.VISIBLE else View.GONE
                    }
                }

                retryContainer.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
                    questionAdapter.retry()
                }

                swipeRefreshContainer.setOnRefreshListener {
                    swipeRefreshContainer.isEnabled = false
                    // The spinner is cleared at once, because the shimmer shows progress.
                    // Submitting empty PagingData clears the list before the view model delivers
                    // new data through the collector below.
                    swipeRefreshContainer.isRefreshing = false
                    questionAdapter.submitData(lifecycle, PagingData.empty())
                    viewModel.getFollowingPageData()
                }
            }
        }

        // The same userId check is read again to decide whether to collect data or show the
        // signed-out empty state.
        if (runBlocking { userPreferences.userId.first() } != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Runs until the view lifecycle scope is cancelled, and each emitted PagingData is
                // submitted against the view lifecycle.
                viewModel.followingPageData.collect {
                    questionAdapter.submitData(viewLifecycleOwner.lifecycle, it)
                }
            }
        } else {
            // With no user id there is no adapter or refresh listener, so the empty container
            // stays visible and swipe stays off.
            binding.noUsersContainer.visibility = View.VISIBLE
            binding.questionPostsLoading.questionShimmerLoading.visibility = View.GONE
            binding.swipeRefreshContainer.isEnabled = false
        }

        viewModel.voteResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Failure) {
                handleApiError(it)
            }
        }

        // Only on failure, after reporting the error, the view model's removeNotInterestedResponse
        // is called.
        viewModel.markPostNotInterestedResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Failure) {
                handleApiError(it)
                viewModel.removeNotInterestedResponse()
            }
        }

        viewModel.likeQuestionResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Failure) {
                handleApiError(it)
            }
        }

        viewModel.dislikeQuestionResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Failure) {
                handleApiError(it)
            }
        }

        // A successful delete only redraws the bound rows; it does not reload pages.
        viewModel.deletePostResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                questionAdapter.notifyDataSetChanged()
            }
        }

        viewModel.removeBookmarkResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Failure) {
                handleApiError(it)
                // As with the not-interested response, removeBookmarkResponse is called only after
                // a failure has been reported.
                viewModel.removeBookmarkResponse()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED; the version comparison keeps
            // a restart from refreshing again for a version already handled.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.refreshVersion.collect { version ->
                    if (version > lastSeenRefreshVersion) {
                        lastSeenRefreshVersion = version
                        questionAdapter.refresh() // Only runs if version actually changed
                    }
                }
            }
        }
    }

    override fun navigateToComments(
        questionId: Int,
        commentId: Int?,
    ) {
        // The tag lookup keeps a second comments sheet from stacking on rapid taps; showNow
        // commits at once, so the next lookup finds it.
        if (childFragmentManager.findFragmentByTag("CommentsBottomSheet") == null) {
            val bottomSheet = CommentsBottomSheet()

            val bundle =
                Bundle().also {
                    // Only questionId goes into the arguments, under the key postId.
                    it.putInt("postId", questionId)
                }

            bottomSheet.arguments = bundle
            bottomSheet.showNow(
                childFragmentManager,
                "CommentsBottomSheet",
            )
        }
    }

    override fun likeQuestionBtnClick(questionId: Int) {
        viewModel.likeQuestion(questionId)
    }

    override fun dislikeQuestionBtnClick(questionId: Int) {
        viewModel.dislikeQuestion(questionId)
    }

    override fun navigateToAuthorProfile(authorId: Int) {
        // Navigation targets in this and the following methods come from the home page graph's
        // generated directions, passing the clicked ids through.
        findNavController().navigate(
            CoreHomePageFragmentDirections.actionCoreHomePageTabsToProfileFragment(
                authorId,
            ),
        )
    }

    override fun navigateToQuestion(
        questionId: Int,
        commentId: String?,
    ) {
        findNavController().navigate(
            CoreHomePageFragmentDirections.actionCoreHomePageTabsToQuestionFragment(
                questionId,
                commentId,
            ),
        )
    }

    override fun openQuestionSettings(
        post: QuestionResponse,
        position: Int,
        adapter: QuestionAdapter,
    ) {
        // The reused sheet is given the post, its position, the adapter and the view model before
        // showNow attaches it to the parent fragment manager.
        if (!modalBottomSheet.isAdded) {
            modalBottomSheet.showBottomSheetDialog(
                post,
                position,
                adapter,
                viewModel,
            )
            modalBottomSheet.showNow(
                parentFragmentManager,
                "QuestionBottomSheet",
            )
        }
    }

    override fun vote(
        choiceId: Int,
        postId: Int,
    ) {
        viewModel.vote(choiceId, postId)
    }

    override fun navigateToQuestionLikes(
        questionId: Int,
        likesCount: Int,
    ) {
        findNavController().navigate(
            CoreHomePageFragmentDirections.actionCoreHomePageTabsToQuestionLikesFragment(
                questionId,
                likesCount,
            ),
        )
    }

    override fun reportPost(questionId: Int) {
        findNavController().navigate(
            CoreHomePageFragmentDirections.actionCoreHomePageFragmentToReportQuestionFragment(questionId),
        )
    }

    override fun reportAuthor(userId: Int) {
        findNavController().navigate(
            CoreHomePageFragmentDirections.actionCoreHomePageFragmentToReportUserFragment(userId),
        )
    }

    override fun navigateToSpace(spaceId: Int) {
        findNavController().navigate(
            CoreHomePageFragmentDirections.actionCoreHomePageFragmentToSpaceFragment(spaceId),
        )
    }

    override fun togglePostNotInterested(postId: Int) {
        viewModel.togglePostNotInterested(postId)
    }

    override fun shareQuestion(
        postId: Int,
        slug: String,
    ) {
        // The slug and postId are handed to the reused share sheet before it is shown; the isAdded
        // check skips taps while it is attached.
        if (!questionShareBottomSheet.isAdded) {
            questionShareBottomSheet.showBottomSheetDialog(
                postId,
                slug,
            )
            questionShareBottomSheet.showNow(
                parentFragmentManager,
                "QuestionShareBottomSheet",
            )
        }
    }

    override fun enlargeImage(thumbnailPath: String) {
        findNavController().navigate(
            CoreHomePageFragmentDirections.actionCoreHomePageFragmentToImageExpandedFragment(
                thumbnailPath,
                true,
            ),
        )
    }

    override fun openBookmarks(
        postId: Int,
        position: Int,
        adapter: QuestionAdapter,
    ) {
        if (!bookmarkBottomSheet.isAdded) {
            // The listener is replaced on each open, so it captures the current position and
            // adapter; only a true result updates that row's bookmark state.
            bookmarkBottomSheet.setOnBookmarkSelectedListener {
                if (it) {
                    adapter.updateBookmarkStatus(position)
                }
            }
            bookmarkBottomSheet.showBottomSheetDialog(
                postId,
                position,
                viewModel,
            )
            bookmarkBottomSheet.showNow(
                parentFragmentManager,
                "BookmarksBottomSheet",
            )
        }
    }

    override fun removeBookmark(postId: Int) {
        viewModel.removeBookmark(postId)
    }

    override fun startQuiz(postId: Int) {
        // The login gate runs first, so a signed-out tap gives no vibration and no navigation.
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()
            return
        }

        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // On API 26 and up a VibrationEffect one-shot of 100 ms is used; older versions fall back
        // to the deprecated duration overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(android.os.VibrationEffect.createOneShot(100, android.os.VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(100)
        }

        findNavController().navigate(
            CoreHomePageFragmentDirections.actionCoreHomePageFragmentToQuizFragment(postId),
        )
    }

    override fun navigateToQuizzes() {
        findNavController().navigate(
            CoreHomePageFragmentDirections.actionCoreHomePageFragmentToQuizGamesFragment(),
        )
    }

    override fun navigateToLeaderboard() {
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()
            return
        }
        findNavController().navigate(
            CoreHomePageFragmentDirections.actionCoreHomePageFragmentToLeaderboardFragment(),
        )
    }

    override fun scrollToTop() {
        // Smooth scrolling animates through the items between the current position and item 0.
        binding.questionRecyclerView.smoothScrollToPosition(0)
    }

    /**
     * canScrollVertically(-1) is false when the list cannot move up any further, which counts as
     * being at the top.
     */
    override fun isScrolledToTop(): Boolean = !binding.questionRecyclerView.canScrollVertically(-1)

    override fun showTriviaSnackBar() {
        // A shorter 50 ms pulse than startQuiz, chosen with the same API 26 split.
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(50)
        }

        // The snackbar is anchored to the activity's bottomBar so that it appears above that bar.
        Snackbar.make(requireView(), getString(R.string.quiz_answer_required), Snackbar.LENGTH_SHORT)
            .setAnchorView(requireActivity().findViewById(R.id.bottomBar))
            .show()
    }
}
