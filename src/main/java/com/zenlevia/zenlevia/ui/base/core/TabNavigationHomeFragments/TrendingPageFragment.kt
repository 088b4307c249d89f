/*
 * Shows the trending questions as a paged feed and routes each row action to the shared question
 * view model, to navigation, or to a bottom sheet. Trending data is requested once when the
 * fragment is created and again on swipe-to-refresh. The paged stream that comes back is pushed
 * into a QuestionAdapter, and the adapter's load states drive the shimmer, empty-state, retry and
 * swipe-enable views. Results of user actions arrive through LiveData observers, which report
 * failures and then ask the view model to clear the stored result. A refresh-version counter from
 * the shared view model refreshes the adapter whenever it moves past the last version this
 * fragment handled.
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
import com.zenlevia.zenlevia.databinding.FragmentTrendingPageBinding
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
class TrendingPageFragment:Hilt_TrendingPageFragment<FragmentTrendingPageBinding>(
    FragmentTrendingPageBinding::inflate),
    QuestionAdapter.OnItemClickListener, ScrollToTopListener {

    //region properties
    private val viewModel by activityViewModels<QuestionViewModel>()
    //endregion

    //region bottom sheets initialization
    private val modalBottomSheet = QuestionBottomSheet()
    private val bookmarkBottomSheet = BookmarksBottomSheetFragment()
    private val questionShareBottomSheet = QuestionShareBottomSheet()
    private val commentBottomSheet = CommentsBottomSheet()
    //endregion

    var lastSeenRefreshVersion = -1

    //region Fragment lifecycle hooks
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so coming back to a rebuilt view from the back
        // stack does not fetch again; the view model's stream is simply collected anew.
        viewModel.getTrendingQuestions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One adapter per view, with this fragment as its click listener, so every row action
        // lands in the overrides further down.
        val adapter = QuestionAdapter(this)

        binding.apply {

            //region -- set up recycler views based on pagination
            setupScrollListener(questionRecyclerView)
            questionRecyclerView.setHasFixedSize(true)
            questionRecyclerView.adapter = adapter
            // The footer row shows append loading or error states, and its retry lambda retries
            // the failed page load.
            questionRecyclerView.adapter = adapter.withLoadStateFooter(
                QuestionLoadStateAdapter { adapter.retry() }
            )
            // The retry layout sits in the page container and is visible only while the combined
            // refresh state is an error; its button retries the failed load.
            val retryView = layoutInflater.inflate(R.layout.retry_load, null)
            trendingPageContainer.addView(retryView)
            viewLifecycleOwner.lifecycleScope.launch {
                // The empty state needs three things at once: the refresh has finished, no more
                // pages can be appended, and there are fewer than two items. For example,
                // itemCount 1 with endOfPaginationReached hides the list and shows the no-posts
                // container, while itemCount 2 shows the list.
                adapter.addLoadStateListener { loadState ->
                    if (loadState.source.refresh is LoadState.NotLoading
                        && loadState.append.endOfPaginationReached && adapter.itemCount < 2) {
                        questionRecyclerView.isVisible = false
                        noPostsContainer.noPostsContainer.isVisible = true
                    } else {
                        questionRecyclerView.isVisible = true
                        noPostsContainer.noPostsContainer.isVisible = false
                    }
                    questionPostsLoading.questionShimmerLoading.isVisible = loadState.source.refresh is LoadState.Loading
                    // Swipe refresh stays disabled while a source refresh is loading, so a second
                    // pull cannot start another fetch mid-load. This is also what re-enables it
                    // after the pull handler below turns it off.
                    swipeRefreshContainer.isEnabled = !(loadState.source.refresh is LoadState.Loading)
                    retryView.isVisible = loadState.refresh is LoadState.Error
                }
            }
            val retryBtn = retryView.findViewById<Button>(R.id.retryLoadButton)
            retryBtn.setOnClickListener {
                adapter.retry()
            }
            // The list is cleared first by submitting empty paging data, then fresh trending data
            // is requested; it arrives through the trendingPageData collector. The spinner is
            // dismissed at once because the shimmer shows progress instead.
            swipeRefreshContainer.setOnRefreshListener {
                swipeRefreshContainer.isEnabled = false
                swipeRefreshContainer.isRefreshing = false
                adapter.submitData(lifecycle, PagingData.empty())
                viewModel.getTrendingQuestions()
            }
            //endregion

            //region trending questions observer
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.trendingPageData.collect {
                    // Passing the view lifecycle ties this submission's paging work to it.
                    adapter.submitData(viewLifecycleOwner.lifecycle, it)
                }
            }
            //endregion

            //region vote response observer
            viewModel.voteResponse.observe(viewLifecycleOwner) {
                // Only failures need handling here; success and loading leave the feed unchanged.
                when(it){
                    is Resource.Failure -> handleApiError(it)
                    else -> Unit
                }
            }
            //endregion

            //region mark post not interested response observer
            viewModel.markPostNotInterestedResponse.observe(viewLifecycleOwner) {
                when(it){
                    is Resource.Failure -> {
                        handleApiError(it)
                        // Clearing the stored result after reporting it stops LiveData from
                        // redelivering the same failure when a new view's observer attaches.
                        viewModel.removeNotInterestedResponse()
                    }
                    else -> Unit
                }
            }
            //endregion

            //region like question response observer
            viewModel.likeQuestionResponse.observe(viewLifecycleOwner) {
                when(it){
                    is Resource.Failure -> {
                        handleApiError(it)
                        // Cleared for the same reason as the not-interested result above, so one
                        // failed like is reported once.
                        viewModel.removeLikeResponse()
                    }
                    else -> Unit
                }
            }
            //endregion

            //region dislike question response observer
            viewModel.dislikeQuestionResponse.observe(viewLifecycleOwner) {
                when(it){
                    is Resource.Failure -> {
                        handleApiError(it)
                        // Cleared so a failed dislike is not reported again on the next view.
                        viewModel.removeDislikeResponse()
                    }
                    else -> Unit
                }
            }
            //endregion

            //region delete post response observer
            viewModel.deletePostResponse.observe(viewLifecycleOwner) {
                when(it){
                    is Resource.Success -> adapter.notifyDataSetChanged()
                    else -> Unit
                }
            }
            //endregion

            //region remove post bookmark response observer
            viewModel.removeBookmarkResponse.observe(viewLifecycleOwner) {
                when(it){
                    is Resource.Failure -> {
                        handleApiError(it)
                        // Clears the stored removal result, as the other failure observers do.
                        viewModel.removeBookmarkResponse()
                    }
                    else -> Unit
                }
            }
            //endregion

            //region shared view model refresh version observer

            // Refresh the list whenever a newer refresh version is published
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops below STARTED and restarts on return, so a version published
                // while the page was in the background is still picked up. The comparison with
                // lastSeenRefreshVersion stops a re-collected, unchanged version from refreshing
                // twice.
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
        //endregion

    }
    //endregion

    //region QuestionAdapter event implementations
    override fun navigateToComments(questionId: Int, commentId: Int?) {
        // The tag lookup stops a repeated tap from showing the comments sheet a second time.
        if (childFragmentManager.findFragmentByTag("CommentsBottomSheet") == null) {
            // A fresh sheet is built for each opening and given the question id under the postId
            // argument.
            var commentBottomSheet = CommentsBottomSheet()
            var bundle = Bundle()
            bundle.putInt("postId", questionId)
            commentBottomSheet.arguments = bundle
            commentBottomSheet.showNow(childFragmentManager, "CommentsBottomSheet")
        }
    }

    override fun likeQuestionBtnClick(questionId: Int) {
        viewModel.likeQuestion(questionId)
    }

    override fun dislikeQuestionBtnClick(questionId: Int) {
       viewModel.dislikeQuestion(questionId)
    }

    override fun navigateToAuthorProfile(authorId: Int) {
        // Navigation uses actions from CoreHomePageFragmentDirections, so these calls only succeed
        // while the current destination is the one that declares those actions.
        val action = CoreHomePageFragmentDirections.actionCoreHomePageTabsToProfileFragment(authorId)
        findNavController().navigate(action)
    }

    override fun navigateToQuestion(questionId: Int, commentId: String?) {
        val action = CoreHomePageFragmentDirections.actionCoreHomePageTabsToQuestionFragment(questionId, commentId)
        findNavController().navigate(action)
    }

    override fun openQuestionSettings(
        post: QuestionResponse,
        position: Int,
        adapter: QuestionAdapter
    ) {
        // The sheet receives the post, its position, the adapter and the view model before showNow
        // displays it synchronously under its tag.
        if (!modalBottomSheet.isAdded) {
            modalBottomSheet.showBottomSheetDialog(post, position, adapter, viewModel)
            modalBottomSheet.showNow(parentFragmentManager, "QuestionBottomSheet")
        }
    }

    override fun vote(choiceId: Int, postId: Int) {
        viewModel.vote(choiceId, postId)
    }

    override fun navigateToQuestionLikes(questionId: Int, likesCount: Int) {
        val action = CoreHomePageFragmentDirections.actionCoreHomePageTabsToQuestionLikesFragment(questionId, likesCount)
        findNavController().navigate(action)
    }

    override fun reportPost(questionId: Int) {
        val action = CoreHomePageFragmentDirections.actionCoreHomePageFragmentToReportQuestionFragment(questionId)
        findNavController().navigate(action)
    }

    override fun reportAuthor(userId: Int) {
        val action = CoreHomePageFragmentDirections.actionCoreHomePageFragmentToReportUserFragment(userId)
        findNavController().navigate(action)
    }

    override fun navigateToSpace(spaceId: Int) {
        val action = CoreHomePageFragmentDirections.actionCoreHomePageFragmentToSpaceFragment(spaceId)
        findNavController().navigate(action)
    }

    override fun shareQuestion(postId: Int, slug: String) {
        if (!questionShareBottomSheet.isAdded) {
            // The sheet gets the post id and slug before it is shown.
            questionShareBottomSheet.showBottomSheetDialog(postId, slug)
            questionShareBottomSheet.showNow(parentFragmentManager, "QuestionShareBottomSheet")
        }
    }

    override fun enlargeImage(thumbnailPath: String) {
        val action = CoreHomePageFragmentDirections.actionCoreHomePageFragmentToImageExpandedFragment(thumbnailPath, true)
        findNavController().navigate(action)
    }

    override fun openBookmarks(postId: Int, position: Int, adapter: QuestionAdapter) {
        if (!bookmarkBottomSheet.isAdded) {
            // The listener is replaced on every opening so that it captures this call's position
            // and adapter. Only a reported change of bookmark status updates that row.
            bookmarkBottomSheet.setOnBookmarkSelectedListener { bookmarkStatusModified ->
                if (bookmarkStatusModified) {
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
        // Guests get the sign-up sheet instead of the quiz. Signed-in users get a 100 ms vibration
        // and then navigate to the quiz.
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()
        } else {
            // Add quick tactile feedback
            val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect exists from API 26 (Android O). Older devices fall back to the
            // deprecated call that takes only a duration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(100)
            }
            val action = CoreHomePageFragmentDirections.actionCoreHomePageFragmentToQuizFragment(postId)
            findNavController().navigate(action)
        }
    }

    override fun navigateToQuizzes() {
        val action = CoreHomePageFragmentDirections.actionCoreHomePageFragmentToQuizGamesFragment()
        findNavController().navigate(action)
    }

    override fun navigateToLeaderboard() {
        // As with the quiz, guests are sent to the sign-up sheet instead of the leaderboard.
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
    //endregion

    //region interface for scrolling functionality
    override fun scrollToTop() {
        // Smooth scrolling animates through the rows in between, so reaching the top of a long
        // list takes longer than a jump would.
        binding.questionRecyclerView.smoothScrollToPosition(0)
    }

    override fun isScrolledToTop(): Boolean {
        // canScrollVertically(-1) is false once the list cannot move further up, so this returns
        // true exactly at the top.
        return !binding.questionRecyclerView.canScrollVertically(-1)
    }
    //endregion

    override fun showTriviaSnackBar(){

        // Add quick tactile feedback
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Same split by API level as in startQuiz, with a shorter 50 ms pulse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(50)
        }

        // Anchoring to the activity's bottomBar view places the snackbar just above that bar
        // instead of over it.
        val snackbar = Snackbar.make(requireView(), getString(R.string.quiz_answer_required), Snackbar.LENGTH_SHORT)
            .setAnchorView(requireActivity().findViewById(R.id.bottomBar))
        snackbar.show()
    }
}
