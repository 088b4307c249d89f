/*
 * Shows a paged list of a space's top questions inside a parent fragment whose arguments hold
 * "spaceId". onCreate asks the activity-shared QuestionViewModel to load the list. onViewCreated
 * builds a QuestionAdapter with a load-state footer and collects spaceTopQuestionsResponse into
 * it. It also uses load states to switch between the list, the empty view, the shimmer, the retry
 * layout and swipe refresh. The fragment is the adapter's click listener: each row action calls
 * the view model, opens a bottom sheet or navigates, and failed results of those calls go to
 * handleApiError.
 */
package com.zenlevia.zenlevia.ui.space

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
import com.zenlevia.zenlevia.databinding.FragmentSpaceTopQuestionsBinding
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

@AndroidEntryPoint
class SpaceTopQuestionsFragment : Hilt_SpaceTopQuestionsFragment<FragmentSpaceTopQuestionsBinding>(FragmentSpaceTopQuestionsBinding::inflate),
    QuestionAdapter.OnItemClickListener {

    /**
     * Scoped to the activity, so spaceTopQuestionsResponse and the action results are shared with
     * any other fragment of the same activity that uses QuestionViewModel.
     */
    private val viewModel: QuestionViewModel by activityViewModels()
    /**
     * Created once per fragment instance and reused on every open; the isAdded checks below stop
     * the same instance from being shown twice while it is still attached.
     */
    private val modalBottomSheet = QuestionBottomSheet()
    private val spaceViewModel: SpaceViewModel by activityViewModels()
    private val bookmarkBottomSheet = BookmarksBottomSheetFragment()
    private val questionShareBottomSheet = QuestionShareBottomSheet()
    private val commentBottomSheet  = CommentsBottomSheet()

    /**
     * Highest refresh version already acted on. Starting at -1 means a first emission of 0
     * triggers a refresh (0 > -1), while a version already seen is ignored when collection
     * restarts after the view stops and starts again.
     */
    private var lastSeenRefreshVersion = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireParentFragment and requireArguments throw if there is no parent or it has no
        // arguments; getInt yields 0 when "spaceId" is absent.
        val spaceId = requireParentFragment().requireArguments().getInt("spaceId")
        // Because this runs in onCreate, a view recreated from the back stack collects the
        // existing response again instead of issuing a new request.
        viewModel.getSpaceTopQuestions(spaceId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter =
            QuestionAdapter(this)
        binding.apply {
            setupScrollListener(questionRecyclerView)
            questionRecyclerView.setHasFixedSize(true)
            questionRecyclerView.adapter = adapter
            questionRecyclerView.adapter =
                adapter.withLoadStateFooter(footer = QuestionLoadStateAdapter { adapter.retry() })

            val retryLayout = layoutInflater.inflate(R.layout.retry_load, null)
            spaceTopQuestionsFragment.addView(retryLayout)

            viewLifecycleOwner.lifecycleScope.launch {
                adapter.addLoadStateListener { loadState ->
                    val isListEmpty =
                        loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 1
                    if (isListEmpty) {
                        questionRecyclerView.visibility = View.GONE
                        noPostsContainer.noPostsContainer.visibility = View.VISIBLE
                    } else {
                        questionRecyclerView.visibility = View.VISIBLE
                        noPostsContainer.noPostsContainer.visibility = View.GONE
                    }
                    // The shimmer tracks only the source refresh, so appending later pages shows
                    // the footer instead.
                    questionPostsLoading.questionShimmerLoading.isVisible =
                        loadState.source.refresh is LoadState.Loading

                    // Blocks a second pull while a refresh is running. The isScrolled observer
                    // below also writes this flag, and whichever runs last wins.
                    swipeRefreshContainer.isEnabled =
                        loadState.source.refresh !is LoadState.Loading

                    // Uses the combined refresh state, while the lines above use the source
                    // refresh state.
                    retryLayout.visibility =
                        if(loadState.refresh is LoadState.Error) View.VISIBLE else View.GONE

                }
            }

            retryLayout.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
                adapter.retry()
            }

            swipeRefreshContainer.setOnRefreshListener {
                // Disables the pull and hides its spinner right away, and clears the rows with an
                // empty PagingData. It then re-reads spaceId from the parent's arguments and
                // requests the list again.
                swipeRefreshContainer.isEnabled = false
                swipeRefreshContainer.isRefreshing = false
                adapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())

                val refreshSpaceId = requireParentFragment().requireArguments().getInt("spaceId")
                viewModel.getSpaceTopQuestions(refreshSpaceId)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Each emitted PagingData replaces what the adapter shows; this submitData
                // overload returns at once and keeps the data tied to the view lifecycle.
                viewModel.spaceTopQuestionsResponse.collect { response ->
                    adapter.submitData(viewLifecycleOwner.lifecycle, response)
                }
            }

            // Only failures are acted on; successful votes need no handling here.
            viewModel.voteResponse.observe(viewLifecycleOwner){
                    response -> when(response) {
                is Resource.Failure -> handleApiError(response)
                else -> {}
            }
            }

            viewModel.markPostNotInterestedResponse.observe(viewLifecycleOwner){
                    response -> when(response) {
                is Resource.Failure -> {
                    handleApiError(response)
                    // Clears the stored result after reporting it, so that a LiveData observer
                    // attached later, for example after the view is recreated, does not receive
                    // the same failure again.
                    viewModel.removeNotInterestedResponse()
                }
                else -> {}
            }
            }

            viewModel.likeQuestionResponse.observe(viewLifecycleOwner){
                    response -> when(response) {
                is Resource.Failure -> {
                    handleApiError(response)
                    viewModel.removeLikeResponse()
                }
                else -> {}
            }
            }

            viewModel.dislikeQuestionResponse.observe(viewLifecycleOwner){
                    response -> when(response) {
                is Resource.Failure -> {
                    handleApiError(response)
                    viewModel.removeDislikeResponse()
                }
                else -> {}
            }
            }

            viewModel.deletePostResponse.observe(viewLifecycleOwner){
                    response -> when(response){
                is Resource.Success -> adapter.notifyDataSetChanged()
                else -> {}
            }
            }

            viewModel.removeBookmarkResponse.observe(viewLifecycleOwner) {
                    response ->
                when(response) {
                    is Resource.Failure -> {
                        handleApiError(response)
                        viewModel.removeBookmarkResponse()
                    }
                    else -> {}
                }
            }

            // Pull-to-refresh is enabled only when the value is exactly false; a null value also
            // disables it.
            spaceViewModel.isScrolled().observe(viewLifecycleOwner) {
                swipeRefreshContainer.isEnabled = spaceViewModel.isScrolled().value == false
            }

            // Observe shared refresh events
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Collected only while the view is at least STARTED. adapter.refresh reloads
                    // from the paging source, whereas a pull calls the view model again.
                    sharedViewModel.refreshVersion.collect { version ->
                        if (version > lastSeenRefreshVersion) {
                            lastSeenRefreshVersion = version
                            adapter.refresh() // Reload the paginated list
                        }
                    }
                }
            }
        }
    }

    //GO TO COMMENTS ON A POST.
    override fun navigateToComments(
        questionId: Int,
        commentId: Int?,
    ) {
        // The tag check stops a double tap from stacking two comment sheets; a new sheet is
        // created each time and receives only questionId under "postId", while commentId is not
        // used.
        if (childFragmentManager.findFragmentByTag("CommentsBottomSheet") == null) {
            val openBottomSheet = CommentsBottomSheet()
            val args = Bundle()
            args.putInt("postId", questionId)
            openBottomSheet.arguments = args
            openBottomSheet.showNow(childFragmentManager, "CommentsBottomSheet")
        }
    }

    override fun showTriviaSnackBar(){
        // Gives a 50 ms buzz, using VibrationEffect on API 26+ and the deprecated call below that.
        // It then shows the snackbar anchored to the activity's bottomBar so it is not hidden
        // behind it.
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50,VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
           @Suppress("DEPRECATION")
            vibrator.vibrate(50)

        }
        Snackbar.make(requireView(), getString(R.string.quiz_answer_required), Snackbar.LENGTH_SHORT)
            .setAnchorView(requireActivity().findViewById(R.id.bottomBar)).show()
    }

    /**
     * Tapping a space link does nothing in this list.
     */
    override fun navigateToSpace(spaceId: Int) {}

    override fun likeQuestionBtnClick(questionId: Int) {
        viewModel.likeQuestion(questionId)
    }
    override fun dislikeQuestionBtnClick(questionId: Int) {
        viewModel.dislikeQuestion(questionId)
    }

    override fun navigateToAuthorProfile(authorId: Int) {
        val action =
            SpaceFragmentDirections.actionSpaceFragmentToProfileFragment(
                authorId
            )
        // NavController.navigate throws if the current destination has no such action, so these
        // SpaceFragmentDirections calls require this fragment to be hosted in the space fragment's
        // destination.
        findNavController()
            .navigate(action)
    }

    override fun navigateToQuestion(questionId: Int, commentId: String?) {
        val action =
            SpaceFragmentDirections.actionSpaceFragmentToQuestionFragment(
                questionId,
                commentId
            )
        findNavController()
            .navigate(action)
    }

    override fun openQuestionSettings(
        post: QuestionResponse,
        position: Int,
        adapter: QuestionAdapter
    ) {
        // Unlike the comments sheet, this sheet goes on parentFragmentManager and is guarded by
        // isAdded instead of a tag lookup.
        if (!modalBottomSheet.isAdded) {
            // showBottomSheetDialog passes the post, its position and the adapter used to update the
            // row before the sheet is shown.
            modalBottomSheet.showBottomSheetDialog(post, position, adapter, viewModel)
            modalBottomSheet.showNow(parentFragmentManager, "QuestionBottomSheet")
        }
    }

    override fun vote(choiceId: Int, postId: Int) {
        viewModel.vote(choiceId, postId)
    }

    override fun navigateToQuestionLikes(questionId: Int, likesCount: Int) {
        val action =
            SpaceFragmentDirections.actionSpaceFragmentToQuestionLikesFragment(questionId, likesCount)
        findNavController()
            .navigate(action)
    }

    override fun openBookmarks(
        postId: Int,
        position: Int,
        adapter: QuestionAdapter
    ) {
        if (!bookmarkBottomSheet.isAdded) {
            // Set again on every open, so the listener captures this call's position and adapter;
            // only a true selection marks the row bookmarked.
            bookmarkBottomSheet.setOnBookmarkSelectedListener { isSelected ->
                if (isSelected) {
                    adapter.updateBookmarkStatus(position)
                }
            }
            bookmarkBottomSheet.showBottomSheetDialog(postId, position, viewModel)
            bookmarkBottomSheet.showNow(parentFragmentManager, "BookmarksBottomSheet")
        }
    }

    override fun shareQuestion(postId: Int, slug: String) {
        if (!questionShareBottomSheet.isAdded) {
            questionShareBottomSheet.showBottomSheetDialog(postId, slug)
            questionShareBottomSheet.showNow(parentFragmentManager, "QuestionShareBottomSheet")
        }
    }

    override fun removeBookmark(postId: Int) {
        viewModel.removeBookmark(postId)
    }

    override fun startQuiz(postId: Int) {
        // Logged-out users get the sign-up sheet, with no vibration or navigation.
        if(!isUserLoggedIn()){
            showSignUpBottomSheet()
            return
        }
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 100 ms, twice the buzz used for the trivia snackbar.
            vibrator.vibrate(VibrationEffect.createOneShot(100,VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(100)
        }
        val action =
            SpaceFragmentDirections.actionSpaceFragmentToQuizFragment(
                postId
            )
        findNavController()
            .navigate(action)
    }

    override fun navigateToQuizzes() {
        // Uses the core home page's actions instead of the space ones, so navigation succeeds only
        // if the current destination defines this action.
        val action = CoreHomePageFragmentDirections.actionCoreHomePageFragmentToQuizGamesFragment()
        findNavController().navigate(action)
    }

    override fun navigateToLeaderboard() {
        // Unlike the quizzes list, the leaderboard is gated on login.
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()
        } else {
            val action = CoreHomePageFragmentDirections.actionCoreHomePageFragmentToLeaderboardFragment()
            findNavController().navigate(action)
        }
    }

    override fun togglePostNotInterested(postId: Int) {
        // A failure comes back through markPostNotInterestedResponse, which is reported and then
        // cleared.
        viewModel.togglePostNotInterested(postId)
    }

    override fun reportPost(questionId: Int) {
        val action =
            SpaceFragmentDirections.actionSpaceFragmentToReportQuestionFragment(
                questionId
            )
        findNavController()
            .navigate(action)
    }

    override fun reportAuthor(userId: Int) {
        val action =
            SpaceFragmentDirections.actionSpaceFragmentToReportUserFragment(
                userId
            )
        findNavController()
            .navigate(action)
    }

    override fun enlargeImage(thumbnailPath: String) {
        val action =
            SpaceFragmentDirections.actionSpaceFragmentToImageExpandedFragment(
                thumbnailPath, true
            )
        findNavController()
            .navigate(action)
    }
}
