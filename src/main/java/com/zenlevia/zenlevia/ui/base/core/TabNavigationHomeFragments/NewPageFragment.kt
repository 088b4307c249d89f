/*
 * Shows a paged feed of new questions in a RecyclerView and turns each row action reported by
 * QuestionAdapter into a QuestionViewModel call, a navigation action or a bottom sheet. Loading
 * starts in onCreate, and onViewCreated pipes newPageData into the adapter, whose load state
 * listener switches between list, empty placeholder, shimmer and retry layout. A reload can come
 * from swipe to refresh, the retry button, the footer, or a rising refreshVersion on
 * sharedViewModel. The view model belongs to the activity, so its response LiveData are shared
 * with other screens, and several failures are cleared after being shown.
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
import com.google.android.material.snackbar.Snackbar
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.QuestionAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.databinding.FragmentNewPageBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.BookmarksBottomSheetFragment
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionShareBottomSheet
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.core.interfaces.ScrollToTopListener
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewPageFragment:
    Hilt_NewPageFragment<FragmentNewPageBinding>(FragmentNewPageBinding::inflate),
    QuestionAdapter.OnItemClickListener, ScrollToTopListener {

    /**
     * Created in onViewCreated, so anything touching it, including the observers registered by
     * voteCount, must run after that point.
     */
    private lateinit var adapter: QuestionAdapter
    /**
     * Scoped to the activity rather than this fragment, so the same instance and its pending
     * responses outlive this view and are seen by sibling tabs.
     */
    private val viewModel by activityViewModels<QuestionViewModel>()
    /**
     * Bottom sheets are built once per fragment and reused; the isAdded checks in the openers keep
     * a second show of the same instance from happening while it is still attached.
     */
    private val modalBottomSheet = QuestionBottomSheet()
    private val bookmarkBottomSheet = BookmarksBottomSheetFragment()
    private val questionShareBottomSheet = QuestionShareBottomSheet()
    private val commentBottomSheet = CommentsBottomSheet()

    // Track the last refresh version we've seen
    private var lastSeenRefreshVersion = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate so the request runs once per fragment instance and is not repeated
        // each time the view is destroyed and rebuilt from the back stack.
        viewModel.getNewQuestions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //setupRecyclerViews
        adapter = QuestionAdapter(this)

        binding.apply {
            setupScrollListener(questionRecyclerView)
            questionRecyclerView.setHasFixedSize(true)
            questionRecyclerView.adapter = adapter

            // Wraps the adapter with a footer that shows append progress or errors; the footer's
            // retry re-runs the last failed page load.
            questionRecyclerView.adapter = adapter.withLoadStateFooter(
                footer = QuestionLoadStateAdapter { adapter.retry() }
            )

            // inflate the retry_load Layout
            val retryLayout = layoutInflater.inflate(R.layout.retry_load, null)
            // Added to the container once per view, and its visibility is driven purely by the
            // load state listener below.
            newPageContainer.addView(retryLayout)

            // addLoadStateListener
            viewLifecycleOwner.lifecycleScope.launch {
                // The list is hidden and the empty placeholder shown only when refresh has
                // finished, no more pages remain, and the adapter holds only the header row. Any
                // other state keeps the list visible.
                adapter.addLoadStateListener { loadState ->
                    questionRecyclerView.isVisible =
                        !(loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 2)
                    // Example: refresh NotLoading, end of pagination reached and itemCount 1 gives
                    // a hidden list and a visible placeholder; with itemCount 2 the list stays and
                    // the placeholder hides.
                    noPostsContainer.noPostsContainer.isVisible = loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 2
                    questionPostsLoading.questionShimmerLoading.isVisible =
                        loadState.source.refresh is LoadState.Loading
                    // Blocking swipe while the initial load runs keeps a second refresh from
                    // starting on top of it.
                    swipeRefreshContainer.isEnabled = loadState.source.refresh !is LoadState.Loading
                    // Unlike the lines above, this reads the combined refresh state rather than
                    // source.refresh.
                    retryLayout.isVisible = loadState.refresh is LoadState.Error
                }
            }

            // set onRetry Listener
            retryLayout.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
                adapter.retry()
            }

            //initialize & set swipeRefreshLayout
            swipeRefreshContainer.setOnRefreshListener {
                // The spinner is dismissed at once because the shimmer takes over as the progress
                // signal, and the listener re-enables swiping when refresh leaves Loading.
                swipeRefreshContainer.isEnabled = false
                swipeRefreshContainer.isRefreshing = false
                adapter.refresh()
            }
        }

        // Refresh the list whenever the shared refresh version increases while started
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, which can
            // deliver the current version again. Example: after version 3 was handled, a
            // re-delivered 3 is skipped while 4 triggers one refresh; the initial -1 lets the
            // first version of 0 or more refresh.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.refreshVersion.collect { version ->
                    // Only refresh if this is a new refresh event (higher version number)
                    if (version > lastSeenRefreshVersion) {
                        lastSeenRefreshVersion = version
                        adapter.refresh()
                    }
                }
            }
        }

        // handle new questions (paging api)
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submitData when a newer PagingData arrives, and
            // tying submitData to the view lifecycle stops it with the view.
            viewModel.newPageData.collectLatest {
                adapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }

        voteCount()
    }

    override fun navigateToComments(questionId: Int, commentId: Int?) {
        // The tag lookup stops a double tap from stacking two sheets; showNow commits
        // synchronously, so the tag is findable right after. A fresh sheet is built each time with
        // the question id under "postId".
        if(childFragmentManager.findFragmentByTag("CommentsBottomSheet") == null) {
            val commentBottomSheet =CommentsBottomSheet()
            val bundle = Bundle()
            bundle.putInt("postId", questionId)
            commentBottomSheet.arguments = bundle
            commentBottomSheet.showNow(childFragmentManager,"CommentsBottomSheet")
        }
    }

    override fun likeQuestionBtnClick(questionId: Int) {
        viewModel.likeQuestion(questionId)
    }

    override fun dislikeQuestionBtnClick(questionId: Int) {
        viewModel.dislikeQuestion(questionId)
    }

    override fun navigateToAuthorProfile(authorId: Int) {
        // These actions come from the home page's directions, so each navigate call relies on the
        // controller's current destination offering that action.
        CoreHomePageFragmentDirections.actionCoreHomePageTabsToProfileFragment(
            authorId
        ).also { findNavController().navigate(it) }
    }

    override fun navigateToQuestion(questionId: Int, commentId: String?) {
        CoreHomePageFragmentDirections.actionCoreHomePageTabsToQuestionFragment(
            questionId, commentId
        ).also { findNavController().navigate(it) }
    }

    override fun openQuestionSettings(
        post: QuestionResponse,
        position: Int,
        adapter: QuestionAdapter
    ) {
        // The sheet receives the post, its row position, the adapter and the view model before
        // showing, so it can act on that exact row.
        if(!modalBottomSheet.isAdded) {
            modalBottomSheet.showBottomSheetDialog(post, position, adapter, viewModel)
            modalBottomSheet.showNow(parentFragmentManager, "QuestionBottomSheet")
        }
    }

    override fun vote(choiceId: Int, postId: Int) {
        viewModel.vote(choiceId, postId)
    }

    override fun navigateToQuestionLikes(questionId: Int, likesCount: Int) {
        CoreHomePageFragmentDirections.actionCoreHomePageTabsToQuestionLikesFragment(
            questionId, likesCount
        ).also { findNavController().navigate(it) }
    }

    override fun reportPost(questionId: Int) {
        CoreHomePageFragmentDirections.actionCoreHomePageFragmentToReportQuestionFragment(
            questionId
        ).also { findNavController().navigate(it) }
    }

    override fun reportAuthor(userId: Int) {
        CoreHomePageFragmentDirections.actionCoreHomePageFragmentToReportUserFragment(
            userId
        ).also { findNavController().navigate(it) }
    }

    override fun navigateToSpace(spaceId: Int) {
        CoreHomePageFragmentDirections.actionCoreHomePageFragmentToSpaceFragment(
            spaceId
        ).also { findNavController().navigate(it) }
    }

    override fun shareQuestion(postId: Int, slug: String) {
        if(!questionShareBottomSheet.isAdded) {
            questionShareBottomSheet.showBottomSheetDialog(postId, slug)
            questionShareBottomSheet.showNow(parentFragmentManager, "QuestionShareBottomSheet")
        }
    }

    override fun enlargeImage(thumbnailPath: String) {
        CoreHomePageFragmentDirections.actionCoreHomePageFragmentToImageExpandedFragment(
            thumbnailPath, true
        ).also { findNavController().navigate(it) }
    }

    private fun voteCount() {
        viewModel.voteResponse.observe(viewLifecycleOwner) {
            // Vote failures are only reported; unlike the observers below, the response is not
            // cleared afterwards.
            if (it is Resource.Failure) handleApiError(it)
        }

        viewModel.markPostNotInterestedResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Failure) {
                handleApiError(it)
                // Clearing the stored failure keeps it from being shown again when a later view
                // re-attaches an observer to the same activity-scoped LiveData.
                viewModel.removeNotInterestedResponse()
            }
        }

        viewModel.likeQuestionResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Failure) {
                handleApiError(it)
                viewModel.removeLikeResponse()
            }
        }

        viewModel.dislikeQuestionResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Failure) {
                handleApiError(it)
                viewModel.removeDislikeResponse()
            }
        }

        viewModel.deletePostResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // A successful delete rebinds every visible row rather than a single position.
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.removeBookmarkResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Failure) {
                handleApiError(it)
                viewModel.removeBookmarkResponse()
            }
        }
    }

    override fun openBookmarks(postId: Int, position: Int, adapter: QuestionAdapter) {
        if (!bookmarkBottomSheet.isAdded) {
            // The listener is replaced on each open so it captures this call's position and
            // adapter; only a true result updates the row's bookmark state.
            bookmarkBottomSheet.setOnBookmarkSelectedListener { isBookmarked ->
                if (isBookmarked) adapter.updateBookmarkStatus(position)
            }
            bookmarkBottomSheet.showBottomSheetDialog(postId, position, viewModel)
            bookmarkBottomSheet.showNow(parentFragmentManager, "BookmarksBottomSheet")
        }
    }

    override fun removeBookmark(postId: Int) {
        viewModel.removeBookmark(postId)
    }

    override fun startQuiz(postId: Int) {
        // Signed-out users get the sign-up sheet instead of vibration and navigation.
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()
        } else {
            val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // From API 26 a VibrationEffect is required; -1 is the platform's default amplitude
            // and 100 is the duration in milliseconds, half of showTriviaSnackBar's 50 ms doubled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, -1))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(100)
            }
            CoreHomePageFragmentDirections.actionCoreHomePageFragmentToQuizFragment(postId).let {
                findNavController().navigate(it)
            }
        }
    }

    override fun navigateToQuizzes() {
        // Unlike startQuiz and navigateToLeaderboard, this path has no login check.
        CoreHomePageFragmentDirections.actionCoreHomePageFragmentToQuizGamesFragment().let {
            findNavController().navigate(it)
        }
    }

    override fun navigateToLeaderboard() {
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()
        } else {
            CoreHomePageFragmentDirections.actionCoreHomePageFragmentToLeaderboardFragment().let {
                findNavController().navigate(it)
            }
        }
    }

    override fun togglePostNotInterested(postId: Int) {
        viewModel.togglePostNotInterested(postId)
    }

    override fun scrollToTop() {
        binding.questionRecyclerView.smoothScrollToPosition(0)
    }

    override fun isScrolledToTop(): Boolean {
        // canScrollVertically(-1) is false when nothing remains above, so the list counts as at
        // the top.
        return !binding.questionRecyclerView.canScrollVertically(-1)
    }

    override fun showTriviaSnackBar() {
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, -1))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(50)
        }
        // Anchoring to the activity's bottomBar keeps the snackbar above that bar instead of
        // beneath it.
        Snackbar.make(
            requireView(),
            getString(R.string.quiz_answer_required),
            Snackbar.LENGTH_SHORT
        ).setAnchorView(requireActivity().findViewById(R.id.bottomBar)).show()
    }
}
