/*
 * Shows a paged list of a space's new questions inside a parent space screen and sends each row
 * action (votes, likes, bookmarks, sharing, reports, quizzes) either to the shared
 * QuestionViewModel or to navigation. onCreate requests the data using the parent's "spaceId"
 * argument. onViewCreated collects the paging flow into a QuestionAdapter with a load-state
 * footer, and a load-state listener switches between the empty view, shimmer, retry view and list.
 * Failed action responses are passed to handleApiError, and most of them are then cleared on the
 * view model. Both view models are activity-scoped, so their state is shared with other fragments
 * of the same activity.
 */
package com.zenlevia.zenlevia.ui.space

import android.content.Context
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
import com.zenlevia.zenlevia.databinding.FragmentSpaceNewQuestionsBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.BookmarksBottomSheetFragment
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionShareBottomSheet
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments.CoreHomePageFragmentDirections
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Implements the adapter's click listener, so every row callback from QuestionAdapter lands in the
 * override methods below.
 */
@AndroidEntryPoint
class SpaceNewQuestionsFragment :
    Hilt_SpaceNewQuestionsFragment<FragmentSpaceNewQuestionsBinding>(FragmentSpaceNewQuestionsBinding::inflate),
    QuestionAdapter.OnItemClickListener {
    /**
     * Activity-scoped, so this instance and its LiveData are shared with any fragment of the
     * activity that also uses activityViewModels.
     */
    private val viewModel: QuestionViewModel by activityViewModels()
    /**
     * The bottom sheets are created once per fragment instance and reused, so the isAdded checks
     * in the open methods keep one from being shown twice.
     */
    private val modalBottomSheet = QuestionBottomSheet()
    private val spaceViewModel: SpaceViewModel by activityViewModels()
    private val bookmarkBottomSheet = BookmarksBottomSheetFragment()
    private val questionShareBottomSheet = QuestionShareBottomSheet()
    private val commentBottomSheet = CommentsBottomSheet()
    /**
     * Starts at -1 so that the first collected version (0 or higher) triggers one refresh. If 0 is
     * replayed after a restart, 0 > 0 is false and nothing happens.
     */
    private var lastSeenRefreshVersion = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires a parent fragment whose arguments exist, otherwise requireParentFragment or
        // requireArguments throws. getInt yields 0 if the key is absent.
        val spaceId = requireParentFragment().requireArguments().getInt("spaceId")
        // onCreate runs once per fragment instance, so the request is not repeated each time the
        // view is recreated.
        viewModel.getSpaceNewQuestions(spaceId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = QuestionAdapter(this)
        setupScrollListener(binding.questionRecyclerView)
        binding.questionRecyclerView.setHasFixedSize(true)
        binding.questionRecyclerView.adapter = adapter
        // The footer-wrapped adapter replaces the plain one on the RecyclerView. The footer's
        // retry still calls retry on the inner paging adapter.
        binding.questionRecyclerView.adapter =
            adapter.withLoadStateFooter(footer = QuestionLoadStateAdapter { adapter.retry() })


        // Inflate the retry_load layout from XML
        val retryLoadView = layoutInflater.inflate(R.layout.retry_load, null)

        // Add the retry_load layout to your parent layout
        binding.spaceNewQuestionsContainer.addView(retryLoadView)

        viewLifecycleOwner.lifecycleScope.launch {
            // Example: refresh finished, end of pagination reached and 0 items gives the empty
            // view. Any other combination shows the list. The empty check and shimmer use
            // source.refresh, but the retry view uses the combined loadState.refresh.
            adapter.addLoadStateListener { loadState ->
                // Show or hide the no-posts view and RecyclerView based on the load state
                if ((loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached) && adapter.itemCount < 1) {
                    binding.questionRecyclerView.isVisible = false
                    binding.noPostsContainer.noPostsContainer.isVisible = true
                } else {
                    binding.questionRecyclerView.isVisible = true
                    binding.noPostsContainer.noPostsContainer.isVisible = false
                }

                // Show or hide the shimmer loading effect during the initial refresh
                binding.questionPostsLoading.questionShimmerLoading.isVisible =
                    loadState.source.refresh is LoadState.Loading

                //Disable refresh when loading
                binding.swipeRefreshContainer.isEnabled =
                    loadState.source.refresh !is LoadState.Loading

                // Show or hide the retry_load layout based on the load state
                retryLoadView.isVisible = loadState.refresh is LoadState.Error
            }
        }

        // Set a click listener on the retryLoadButton in retry_load layout
        val retryLoadButton = retryLoadView.findViewById<Button>(R.id.retryLoadButton)
        retryLoadButton.setOnClickListener { adapter.retry() }

        // Setup SwipeRefreshLayout to refresh the data when the user swipes down
        binding.swipeRefreshContainer.setOnRefreshListener {
            // The swipe spinner is stopped at once because the shimmer serves as the loading
            // indicator. The load-state listener enables swiping again once the source refresh is
            // no longer Loading.
            binding.swipeRefreshContainer.isEnabled = false
            binding.swipeRefreshContainer.isRefreshing = false

            // Refresh the data using the adapter and ViewModel
            adapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
            val spaceId = requireParentFragment().requireArguments().getInt("spaceId")
            // Requests again with the same parent "spaceId" that onCreate uses.
            viewModel.getSpaceNewQuestions(spaceId)
        }

        // Observe the space new question pagination response from the ViewModel and update the adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces the adapter's current paging data, which cancels loading of
            // the previous generation.
            viewModel.spaceNewQuestionsResponse.collect { pagingData ->
                adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
            }
        }

        // Only failures are acted on, and unlike the like and dislike observers nothing is cleared
        // afterwards.
        viewModel.voteResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    handleApiError(it)
                }

                else -> {}
            }
        }

        viewModel.likeQuestionResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    handleApiError(it)
                    viewModel.removeLikeResponse()
                }

                else -> {}
            }
        }

        viewModel.dislikeQuestionResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    handleApiError(it)
                    viewModel.removeDislikeResponse()
                }

                else -> {}
            }
        }

        viewModel.deletePostResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // On a successful delete, every bound row is redrawn. No new page request is
                    // made here.
                    adapter.notifyDataSetChanged()
                }
                else -> {}
            }
        }

        viewModel.markPostNotInterestedResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    handleApiError(it)
                    viewModel.removeNotInterestedResponse()
                }
                else -> {}
            }
        }

        // Swiping is enabled only when the value is exactly false, so a null value keeps it
        // disabled. This and the load-state listener both set isEnabled, and whichever runs last
        // decides.
        spaceViewModel.isScrolled().observe(viewLifecycleOwner) {
            binding.swipeRefreshContainer.isEnabled = spaceViewModel.isScrolled().value == false
        }

        viewModel.removeBookmarkResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    handleApiError(it)
                    viewModel.removeBookmarkResponse()
                }
                else -> {}
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return.
            // lastSeenRefreshVersion keeps a replayed version from refreshing twice.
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

    override fun navigateToComments(questionId: Int, commentId: Int?) {
        // The tag lookup blocks a second sheet on a double tap. A fresh sheet is built on each
        // call and shown on childFragmentManager, whereas the other sheets use
        // parentFragmentManager.
        if (childFragmentManager.findFragmentByTag("CommentsBottomSheet") == null) {
            val sheet = CommentsBottomSheet()
            val bundle = Bundle().apply {
                putInt("postId", questionId)
            }
            sheet.arguments = bundle
            sheet.showNow(childFragmentManager, "CommentsBottomSheet")
        }
    }

    override fun likeQuestionBtnClick(questionId: Int) {
        viewModel.likeQuestion(questionId)
    }

    override fun dislikeQuestionBtnClick(questionId: Int) {
        viewModel.dislikeQuestion(questionId)
    }

    override fun navigateToAuthorProfile(authorId: Int) {
        // SpaceFragmentDirections actions only resolve when the nav controller's current
        // destination defines them. Otherwise navigate throws IllegalArgumentException.
        val direction = SpaceFragmentDirections.actionSpaceFragmentToProfileFragment(authorId)
        findNavController().navigate(direction)
    }

    override fun navigateToQuestion(questionId: Int, commentId: String?) {
        val direction =
            SpaceFragmentDirections.actionSpaceFragmentToQuestionFragment(questionId, commentId)
        findNavController().navigate(direction)
    }

    /**
     * Intentionally empty, so tapping a row's space link on this screen does nothing.
     */
    override fun navigateToSpace(spaceId: Int) {}

    override fun openQuestionSettings(
        post: QuestionResponse,
        position: Int,
        adapter: QuestionAdapter
    ) {
        if (!modalBottomSheet.isAdded) {
            // The sheet receives its data before it is shown.
            modalBottomSheet.showBottomSheetDialog(
                post,
                position,
                adapter,
                viewModel
            )
            // showNow commits synchronously, so isAdded is already true if another tap arrives
            // immediately.
            modalBottomSheet.showNow(
                parentFragmentManager, "QuestionBottomSheet"
            )
        }
    }

    override fun vote(choiceId: Int, postId: Int) {
        viewModel.vote(choiceId, postId)
    }

    override fun navigateToQuestionLikes(questionId: Int, likesCount: Int) {
        val direction =
            SpaceFragmentDirections.actionSpaceFragmentToQuestionLikesFragment(questionId, likesCount)
        findNavController().navigate(direction)
    }

    override fun reportPost(questionId: Int) {
        val direction = SpaceFragmentDirections.actionSpaceFragmentToReportQuestionFragment(questionId)
        findNavController().navigate(direction)
    }

    override fun shareQuestion(postId: Int, slug: String) {
        // Same guard-then-show pattern as the settings sheet: the post id and slug are handed over
        // before showNow.
        if (!questionShareBottomSheet.isAdded) {
            questionShareBottomSheet.showBottomSheetDialog(
                postId,
                slug
            )
            questionShareBottomSheet.showNow(
                parentFragmentManager,
                "QuestionShareBottomSheet"
            )
        }
    }

    override fun reportAuthor(userId: Int) {
        val direction = SpaceFragmentDirections.actionSpaceFragmentToReportUserFragment(userId)
        findNavController().navigate(direction)
    }

    override fun enlargeImage(thumbnailPath: String) {
        val direction = SpaceFragmentDirections.actionSpaceFragmentToImageExpandedFragment(thumbnailPath, true)
        findNavController().navigate(direction)
    }

    override fun openBookmarks(postId: Int, position: Int, adapter: QuestionAdapter) {
        if (!bookmarkBottomSheet.isAdded) {
            // The listener is set before showing. Only the row at the tapped position is updated,
            // and only when the bookmark was added.
            bookmarkBottomSheet.setOnBookmarkSelectedListener { addedToBookmark ->
                if (addedToBookmark) adapter.updateBookmarkStatus(position)
            }
            bookmarkBottomSheet.showBottomSheetDialog(
                postId,
                position,
                viewModel
            )
            bookmarkBottomSheet.showNow(
                parentFragmentManager,
                "BookmarksBottomSheet"
            )
        }
    }

    override fun removeBookmark(postId: Int) {
        viewModel.removeBookmark(postId)
    }

    override fun startQuiz(postId: Int) {
        // Users who are not logged in get the sign-up sheet and no vibration or navigation.
        if (!isUserLoggedIn()) showSignUpBottomSheet()
        else {
            val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect needs API 26. Older devices use the deprecated millisecond overload
            // for the same 100 ms pulse.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(100)
            }

            val direction = SpaceFragmentDirections.actionSpaceFragmentToQuizFragment(postId)
            findNavController().navigate(direction)
        }
    }

    override fun navigateToQuizzes() {
        // Uses the home page's generated actions rather than SpaceFragmentDirections, so it
        // depends on the current destination defining that action.
        val action = CoreHomePageFragmentDirections.actionCoreHomePageFragmentToQuizGamesFragment()
        findNavController().navigate(action)
    }

    override fun navigateToLeaderboard() {
        // The same login gate as startQuiz, without the vibration.
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()
        } else {
            val action = CoreHomePageFragmentDirections.actionCoreHomePageFragmentToLeaderboardFragment()
            findNavController().navigate(action)
        }
    }

    override fun togglePostNotInterested(postId: Int) {
        viewModel.togglePostNotInterested(postId)
    }


    override fun showTriviaSnackBar() {
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A shorter 50 ms pulse than startQuiz's 100 ms, with the same API 26 branch.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(50)
        }

        // Anchoring to the activity's bottomBar places the snackbar above it instead of over it.
        Snackbar.make(requireView(), getString(R.string.quiz_answer_required), Snackbar.LENGTH_SHORT)
            .setAnchorView(requireActivity().findViewById(R.id.bottomBar))
            .show()
    }
}
