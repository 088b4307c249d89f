/*
 * Shows a single question, chosen by the navigation argument questionId, in a paged list, and
 * routes every QuestionAdapter callback to the shared view model, a bottom sheet or a navigation
 * action. onCreate asks the view model to load the page, and onViewCreated feeds its
 * questionResponse paging flow into the adapter. A load state listener switches the list, progress
 * bar, swipe refresh and retry view. Like, dislike, vote and bookmark actions go to the view
 * model, whose LiveData results are only acted on when they are Resource.Failure, which is passed
 * to handleApiError.
 */
package com.zenlevia.zenlevia.ui.base.core

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.google.android.material.snackbar.Snackbar
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.QuestionAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.databinding.FragmentQuestionBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.BookmarksBottomSheetFragment
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionShareBottomSheet
import com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments.CoreHomePageFragmentDirections
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuestionFragment :
    Hilt_QuestionFragment<FragmentQuestionBinding>(FragmentQuestionBinding::inflate),
    QuestionAdapter.OnItemClickListener {

    /**
     * Scoped to the host activity, so other fragments of the same activity that use
     * activityViewModels get this same instance and its state.
     */
    private val questionViewModel: QuestionViewModel by activityViewModels()
    private val args: QuestionFragmentArgs by navArgs()

    /**
     * Created once per fragment instance and reused; the isAdded checks before each showNow keep a
     * sheet from being shown twice.
     */
    private val questionBottomSheet = QuestionBottomSheet()
    private val commentBottomSheet = CommentsBottomSheet()
    private val questionShareBottomSheet = QuestionShareBottomSheet()
    private val bookmarkBottomSheet = BookmarksBottomSheetFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Issued in onCreate rather than onViewCreated, so it is not repeated when only the view
        // is recreated.
        questionViewModel.getQuestionPage(args.questionId)
        // check if there is a comment id and launch comment section.
        args.commentId?.let { navigateToComments(args.questionId, it.toInt()) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up arrow; it is handled as a back press and consumed
        // by returning true.
        return if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // inflate app bar
        val appCompatActivity = activity as AppCompatActivity
        // Makes the toolbar the action bar, so setHasOptionsMenu(true) and the home item reach
        // onOptionsItemSelected; the cast throws if the host is not an AppCompatActivity.
        appCompatActivity.setSupportActionBar(binding.toolbar)

        val questionsAdapter = QuestionAdapter(this, true)

        binding.questionRecyclerView.apply {
            setHasFixedSize(true)
            adapter = questionsAdapter
            // Replaces the assignment above, so the list shows the ConcatAdapter from
            // withLoadStateFooter, whose footer retries a failed load through
            // questionsAdapter.retry().
            adapter = questionsAdapter.withLoadStateFooter(
                footer = QuestionLoadStateAdapter { questionsAdapter.retry() }
            )
        }

        val retryQuestionsFeed =
            layoutInflater.inflate(R.layout.retry_load, null)
        binding.questionContainer.addView(retryQuestionsFeed)

        viewLifecycleOwner.lifecycleScope.launch {
            // Called on every load state change. Example: refresh NotLoading,
            // endOfPaginationReached true and itemCount 0 hides the list; with one or more items
            // it stays visible.
            questionsAdapter.addLoadStateListener { loadState ->
                binding.apply {
                    // hide the list once loading finished without any items
                    questionRecyclerView.isVisible =
                        !(loadState.source.refresh is LoadState.NotLoading &&
                        loadState.append.endOfPaginationReached &&
                        questionsAdapter.itemCount < 1)
                    progressBar.isVisible = loadState.source.refresh is LoadState.Loading
                    // Swipe refresh is disabled for as long as a refresh is loading and re-enabled
                    // afterwards, which undoes the disabling done in the refresh listener.
                    swipeRefreshContainer.isEnabled = loadState.source.refresh !is LoadState.Loading
                }
                // Uses the combined refresh state, while the lines above read source.refresh.
                retryQuestionsFeed.isVisible = loadState.refresh is LoadState.Error
            }
        }

        val retryButton =
            retryQuestionsFeed.findViewById<Button>(R.id.retryLoadButton)
        retryButton.setOnClickListener { questionsAdapter.retry() }

        binding.swipeRefreshContainer.setOnRefreshListener {
            // disable refresh feature and mark not refreshing.
            binding.swipeRefreshContainer.isEnabled = false
            // The swipe spinner is cleared at once, so during the reload the progress bar shown by
            // the load state listener is the only indicator.
            binding.swipeRefreshContainer.isRefreshing = false
            questionsAdapter.refresh()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest abandons handling of an older PagingData as soon as a newer one is
            // emitted; submitData ties the submission to the view's lifecycle.
            questionViewModel.questionResponse.collectLatest {
                questionsAdapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }

        // Only failures are handled here; loading and success states are ignored.
        questionViewModel.likeQuestionResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Failure) handleApiError(this, it)
        }

        questionViewModel.dislikeQuestionResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Failure) handleApiError(this, it)
        }

        questionViewModel.voteResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Failure) handleApiError(this, it)
        }

        questionViewModel.removeBookmarkResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Failure) {
                handleApiError(this, it)
                questionViewModel.removeBookmarkResponse()
            }
        }
    }

    /**
     * Does nothing on this screen, which already shows the question.
     */
    override fun navigateToQuestion(questionId: Int, commentId: String?) {
        /* Do nothing */
    }

    override fun navigateToComments(questionId: Int, commentId: Int?) {
        // The tag lookup stops a second comments sheet while one is attached. showNow commits
        // synchronously, so the tag can be found straight away. The sheet receives postId and,
        // only when not null, commentId.
        if (childFragmentManager.findFragmentByTag("CommentsBottomSheet") == null) {
            val commentBottomSheet = CommentsBottomSheet()
            val bundle = Bundle()
            bundle.putInt("postId", questionId)
            commentId?.let { bundle.putInt("commentId", it) }
            commentBottomSheet.arguments = bundle
            commentBottomSheet.showNow(
                this@QuestionFragment.childFragmentManager,
                "CommentsBottomSheet"
            )
        }
    }

    /**
     * A 50 ms vibration comes first; the snackbar is anchored to the activity's bottomBar view so
     * it appears above it.
     */
    override fun showTriviaSnackBar() {
        vibrate(50)
        Snackbar.make(
            requireView(), getString(R.string.quiz_answer_required), Snackbar.LENGTH_SHORT,
        ).setAnchorView(requireActivity().findViewById<View>(R.id.bottomBar)).show()
    }

    /** Vibrates for the given milliseconds, as the home feed does on a quiz action. */
    private fun vibrate(milliseconds: Long) {
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // API 26 and above use VibrationEffect with the default amplitude; older versions use
        // vibrate(long).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE),
            )
        } else {
            vibrator.vibrate(milliseconds)
        }
    }

    override fun likeQuestionBtnClick(questionId: Int) {
        questionViewModel.likeQuestion(questionId)
    }

    override fun dislikeQuestionBtnClick(questionId: Int) {
        questionViewModel.dislikeQuestion(questionId)
    }

    override fun navigateToAuthorProfile(authorId: Int) {
        val directions = QuestionFragmentDirections
            .actionQuestionFragmentToProfileFragment(authorId)
        findNavController().navigate(directions)
    }

    override fun openQuestionSettings(
        post: QuestionResponse,
        position: Int,
        adapter: QuestionAdapter
    ) {
        // The post and view model are handed to the sheet before showNow, which attaches it to the
        // parent fragment manager, unlike the comments sheet, which uses the child manager.
        if (!questionBottomSheet.isAdded) {
            questionBottomSheet
                .showBottomSheetDialog(post, null, null, questionViewModel)
            questionBottomSheet.showNow(
                this@QuestionFragment.parentFragmentManager,
                "QuestionBottomSheet"
            )
        }
    }

    override fun vote(choiceId: Int, postId: Int) {
        questionViewModel.vote(choiceId, postId)
    }

    override fun navigateToQuestionLikes(questionId: Int, likesCount: Int) {
        val directions = QuestionFragmentDirections
            .actionQuestionFragmentToQuestionLikesFragment(questionId, likesCount)
        findNavController().navigate(directions)
    }

    /**
     * Uses the report action from the home page's generated directions with questionId, not an
     * action from this fragment's directions.
     */
    override fun reportPost(questionId: Int) {
        findNavController().navigate(
            CoreHomePageFragmentDirections.actionCoreHomePageFragmentToReportQuestionFragment(questionId)
        )
    }

    /**
     * Also uses the home page's directions, here the report action with userId.
     */
    override fun reportAuthor(userId: Int) {
        findNavController().navigate(
            CoreHomePageFragmentDirections.actionCoreHomePageFragmentToReportUserFragment(userId)
        )
    }

    override fun navigateToSpace(spaceId: Int) {
        val directions = QuestionFragmentDirections
            .actionQuestionFragmentToSpaceFragment(spaceId)
        findNavController().navigate(directions)
    }

    override fun togglePostNotInterested(postId: Int) {
        questionViewModel.togglePostNotInterested(postId)
    }

    override fun shareQuestion(postId: Int, slug: String) {
        // Same single-instance guard as the settings sheet; postId and slug are passed before the
        // sheet is shown.
        if (!questionShareBottomSheet.isAdded) {
            questionShareBottomSheet
                .showBottomSheetDialog(postId, slug)
            questionShareBottomSheet.showNow(
                this@QuestionFragment.parentFragmentManager,
                "QuestionShareBottomSheet"
            )
        }
    }

    override fun enlargeImage(thumbnailPath: String) {
        val directions = QuestionFragmentDirections
            .actionQuestionFragmentToImageExpandedFragment(thumbnailPath, true)
        findNavController().navigate(directions)
    }

    override fun openBookmarks(postId: Int, position: Int, adapter: QuestionAdapter) {
        if (!bookmarkBottomSheet.isAdded) {
            // The listener is replaced on each opening, so it always uses the position from the
            // latest call; the row is updated only when the callback reports true.
            bookmarkBottomSheet.setOnBookmarkSelectedListener {
                if (it) adapter.updateBookmarkStatus(position)
            }
            bookmarkBottomSheet
                .showBottomSheetDialog(postId, position, questionViewModel)
            bookmarkBottomSheet.showNow(
                this@QuestionFragment.parentFragmentManager,
                "BookmarksBottomSheet"
            )
        }
    }

    override fun removeBookmark(postId: Int) {
        questionViewModel.removeBookmark(postId)
    }

    override fun startQuiz(postId: Int) {
        // Guests get the sign-up sheet instead of the quiz; logged-in users get a 100 ms
        // vibration, twice the snackbar's, before navigating.
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()
        } else {
            vibrate(100)
            findNavController().navigate(
                CoreHomePageFragmentDirections.actionCoreHomePageFragmentToQuizFragment(postId)
            )
        }
    }

    override fun navigateToQuizzes() {
        // Unlike startQuiz and navigateToLeaderboard, this navigation has no login check.
        findNavController().navigate(
            CoreHomePageFragmentDirections.actionCoreHomePageFragmentToQuizGamesFragment()
        )
    }

    override fun navigateToLeaderboard() {
        // Same login gate as startQuiz, without the vibration.
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()
        } else {
            findNavController().navigate(
                CoreHomePageFragmentDirections.actionCoreHomePageFragmentToLeaderboardFragment()
            )
        }
    }

}
