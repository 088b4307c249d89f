/*
 * Shows a paged list of questions similar to the one whose id comes in as a navigation argument,
 * and passes row actions from QuestionAdapter either to an activity-scoped QuestionViewModel or to
 * navigation. onCreate requests the similar questions once. onViewCreated collects the resulting
 * paging flow into the adapter and drives the empty, shimmer, retry and swipe-refresh views from
 * the adapter's load states. LiveData observers report failures through handleApiError, and a
 * refresh-version flow calls adapter.refresh() only when a higher version arrives. The settings,
 * share and bookmark sheets are single instances per fragment, shown only when not already added.
 */
package com.zenlevia.zenlevia.ui.base.core

import android.annotation.SuppressLint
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.google.android.material.snackbar.Snackbar
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.QuestionAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.databinding.FragmentSimilarQuestionsBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.BookmarksBottomSheetFragment
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionShareBottomSheet
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SimilarQuestionsFragment :
    Hilt_SimilarQuestionsFragment<FragmentSimilarQuestionsBinding>(
        FragmentSimilarQuestionsBinding::inflate
    ),
    QuestionAdapter.OnItemClickListener {

    /**
     * activityViewModels shares one QuestionViewModel with the hosting activity, so its LiveData
     * responses outlive this fragment's view and can hand their last value to a recreated view's
     * observer.
     */
    private val viewModel by activityViewModels<QuestionViewModel>()
    /**
     * Reused on every settings tap; openQuestionSettings checks isAdded so a second tap while the
     * sheet is showing does not add it twice.
     */
    private val modalBottomSheet = QuestionBottomSheet()
    private val args by navArgs<SimilarQuestionsFragmentArgs>()
    private val bookmarkBottomSheet = BookmarksBottomSheetFragment()
    private val questionShareBottomSheet = QuestionShareBottomSheet()
    /**
     * Starts below any non-negative version, so the first such version collected triggers a
     * refresh. It is a fragment field, not view state, so it keeps its value across view
     * recreation for the same fragment instance.
     */
    private var lastSeenRefreshVersion = -1
    private val commentBottomSheet = CommentsBottomSheet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Requested in onCreate rather than onViewCreated, so returning from the back stack (view
        // rebuilt, fragment kept) does not start a new request. The collector in onViewCreated
        // picks up whatever similarQuestionsData then holds.
        viewModel.getSimilarQuestions(args.questionId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow reports android.R.id.home. It is handled as a back press and
        // consumed, and all other items fall through to the default handling.
        return if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        // Initialise adapter
        val adapter = QuestionAdapter(this)

        // Initialise recyclerView
        binding.questionRecyclerView.apply {
            setupScrollListener(this)
            setHasFixedSize(true)
            binding.questionRecyclerView.adapter = adapter
            // This second assignment replaces the first, so the list uses the adapter wrapped with
            // a load-state footer whose retry callback asks the adapter to retry the failed load.
            binding.questionRecyclerView.adapter = adapter.withLoadStateFooter(
                footer = QuestionLoadStateAdapter { adapter.retry() }
            )
        }

        // Update views according to the load state
        val retryLayout = layoutInflater.inflate(R.layout.retry_load, null)
        // Inflated without a parent and appended to the container each time the view is created.
        // Its visibility is then set only by the load-state listener below.
        binding.similarQuestionsContainer.addView(retryLayout)
        viewLifecycleOwner.lifecycleScope.launch {
            // The empty state needs all three conditions: the source refresh has finished,
            // appending has reached the end, and no items exist. For example, a finished load with
            // 0 items shows the no-posts view, while 3 items, or a load still appending, keeps the
            // list. The shimmer and the disabled swipe both follow source refresh Loading, while
            // the retry view follows the combined refresh Error.
            adapter.addLoadStateListener { loadState ->
                if (loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    adapter.itemCount < 1
                ) {
                    binding.questionRecyclerView.visibility = View.GONE
                    binding.noPostsContainer.noPostsContainer.isVisible = true
                } else {
                    binding.questionRecyclerView.visibility = View.VISIBLE
                    binding.noPostsContainer.noPostsContainer.isVisible = false
                }

                // Show loading
                binding.questionPostsLoading.questionShimmerLoading.isVisible =
                    loadState.source.refresh is LoadState.Loading

                // Show refresh icon
                binding.swipeRefreshContainer.isEnabled =
                    loadState.source.refresh !is LoadState.Loading

                // Show retry
                retryLayout.isVisible = loadState.refresh is LoadState.Error
            }
        }

        // Retry loading on button click
        retryLayout.findViewById<Button>(R.id.retryLoadButton).setOnClickListener { adapter.retry() }
        // The spinner is stopped and swiping disabled at once because the shimmer shows progress
        // instead. Swiping comes back when the listener sees refresh leave Loading. The empty
        // PagingData clears the rows before the new request is made.
        binding.swipeRefreshContainer.setOnRefreshListener {
            binding.swipeRefreshContainer.isEnabled = false

            binding.swipeRefreshContainer.isRefreshing = false
            adapter.submitData(lifecycle, PagingData.empty())
            viewModel.getSimilarQuestions(args.questionId)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest abandons submission of an older PagingData when a newer one arrives,
            // so after a swipe-refresh only the newest stream feeds the adapter.
            viewModel.similarQuestionsData.collectLatest { questionPage ->
                adapter.submitData(viewLifecycleOwner.lifecycle, questionPage)
            }
        }

        // Only failures are acted on here. Any other state leaves the UI untouched.
        viewModel.voteResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    handleApiError(it)
                }

                else -> Unit
            }
        }

        viewModel.markPostNotInterestedResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    handleApiError(it)
                    // Runs after the error is shown. The view model is activity-scoped, so its
                    // reset call follows each handled failure, the same order used for
                    // removeBookmarkResponse below.
                    viewModel.removeNotInterestedResponse()
                }

                else -> Unit
            }
        }

        viewModel.deletePostResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // A successful delete redraws every row of the current list, which is why
                    // onViewCreated suppresses the NotifyDataSetChanged lint.
                    adapter.notifyDataSetChanged()
                }

                else -> Unit
            }
        }

        // Remove bookmark response
        viewModel.removeBookmarkResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    handleApiError(it)
                    viewModel.removeBookmarkResponse()
                }
                else -> Unit
            }
        }

        // Refresh when refresh event occurs
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted when it starts again. The
            // version check stops a re-delivered value from refreshing twice: versions 0, 0 give
            // one refresh, and a later 1 gives another.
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

    override fun navigateToComments(questionId : Int, commentId: Int?) {
        // The tag lookup on the child fragment manager keeps a double tap from stacking two
        // comment sheets. showNow commits synchronously, so the tag can be found as soon as the
        // sheet is shown. A fresh sheet is built each time with the question id under "postId".
        if (childFragmentManager.findFragmentByTag("CommentsBottomSheet") == null) {
            CommentsBottomSheet().apply {
                val bundle = Bundle().apply { putInt("postId", questionId) }
                arguments = bundle
                showNow(childFragmentManager, "CommentsBottomSheet")
            }
        }
    }

    override fun likeQuestionBtnClick(questionId: Int) {
        viewModel.likeQuestion(questionId)
    }

    override fun dislikeQuestionBtnClick(questionId: Int) {
        viewModel.dislikeQuestion(questionId)
    }

    override fun navigateToAuthorProfile(authorId: Int) {
        val action =
            SimilarQuestionsFragmentDirections.actionSimilarQuestionsFragmentToProfileFragment(
                authorId
            )
        // Each navigation method builds a generated Directions action with its arguments and
        // navigates from this fragment's NavController.
        this.findNavController().navigate(action)
    }

    override fun navigateToQuestion(questionId: Int, commentId: String?) {
        val action =
            SimilarQuestionsFragmentDirections.actionSimilarQuestionsFragmentToQuestionFragment(
                questionId,
                commentId
            )
        this.findNavController().navigate(action)
    }

    override fun openQuestionSettings(
        post: QuestionResponse,
        position: Int,
        adapter: QuestionAdapter
    ) {
        // Unlike the comments sheet, this one is shown on parentFragmentManager.
        // showBottomSheetDialog is called right after show, with the row's post, its position, the
        // adapter and the shared view model.
        if (!modalBottomSheet.isAdded) {
            modalBottomSheet.apply {
                show(parentFragmentManager, "QuestionBottomSheet")

                showBottomSheetDialog(
                    post,
                    position,
                    adapter,
                    viewModel
                )
            }
        }
    }

    override fun vote(choiceId: Int, postId: Int) {
        viewModel.vote(choiceId, postId)
    }

    override fun navigateToQuestionLikes(questionId: Int, likesCount: Int) {
        val action =
            SimilarQuestionsFragmentDirections.actionSimilarQuestionsFragmentToQuestionLikesFragment(
                questionId,
                likesCount
            )
        this.findNavController().navigate(action)
    }

    override fun reportPost(questionId: Int) {
        val action =
            SimilarQuestionsFragmentDirections.actionSimilarQuestionsFragmentToReportQuestionFragment(
                questionId
            )
        this.findNavController().navigate(action)
    }

    override fun reportAuthor(userId: Int) {
        val action =
            SimilarQuestionsFragmentDirections.actionSimilarQuestionsFragmentToReportUserFragment(
                userId
            )
        this.findNavController().navigate(action)
    }

    override fun shareQuestion(postId: Int, slug: String) {
        if (!questionShareBottomSheet.isAdded) {
            questionShareBottomSheet.apply {
                show(parentFragmentManager, "QuestionShareBottomSheet")

                showBottomSheetDialog(postId, slug)
            }
        }
    }

    override fun enlargeImage(thumbnailPath: String) {
        val action =
            SimilarQuestionsFragmentDirections.actionSimilarQuestionsFragmentToImageExpandedFragment(
                thumbnailPath,
                true
            )
        this.findNavController().navigate(action)
    }

    override fun openBookmarks(postId: Int, position: Int, adapter: QuestionAdapter) {
        if (!bookmarkBottomSheet.isAdded) {
            bookmarkBottomSheet.apply {
                // The listener is set before the sheet is shown. Only a true result updates the
                // row, at the position captured for this tap and in the adapter passed in. A false
                // result leaves the row unchanged.
                setOnBookmarkSelectedListener { bookmarked ->
                    if (bookmarked) {
                        adapter.updateBookmarkStatus(position)
                    }
                }
                show(parentFragmentManager, "BookmarksBottomSheet")
                showBottomSheetDialog(postId, position, viewModel)
            }
        }
    }

    override fun removeBookmark(postId: Int) {
        viewModel.removeBookmark(postId)
    }

    override fun startQuiz(postId: Int) {
        // When isUserLoggedIn is false, showSignUpBottomSheet runs and the method returns before
        // any vibration or navigation.
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()
            return
        }
        val v = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // Vibrate for 100 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(
                VibrationEffect.createOneShot(
                    100,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            //deprecated in API 26
            v.vibrate(100)
        }

        val action =
            SimilarQuestionsFragmentDirections.actionSimilarQuestionsFragmentToQuizFragment(postId)
        this.findNavController().navigate(action)
    }

    override fun navigateToQuizzes() {
        TODO("Not yet implemented")
    }

    override fun navigateToLeaderboard() {
        TODO("Not yet implemented")
    }

    override fun navigateToSpace(spaceId: Int) {
        val action =
            SimilarQuestionsFragmentDirections.actionSimilarQuestionsFragmentToSpaceFragment(
                spaceId
            )
        this.findNavController().navigate(action)
    }

    override fun togglePostNotInterested(postId: Int) {
        // Only the request is sent from here. A failed request is reported by the
        // markPostNotInterestedResponse observer in onViewCreated.
        viewModel.togglePostNotInterested(postId)
    }

    override fun showTriviaSnackBar() {
        // Uses a shorter 50 ms buzz than startQuiz, with the same API 26 split.
        val v = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // Vibrate for 50 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(
                VibrationEffect.createOneShot(
                    50,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            //deprecated in API 26
            v.vibrate(50)
        }

        // Handle multiple choice quiz where answer has not been selected yet
        Snackbar.make(
            requireView(),
            getString(R.string.quiz_answer_required),
            Snackbar.LENGTH_SHORT
        )
            .setAnchorView(requireActivity().findViewById(R.id.bottomBar))
            .show()
    }
}
