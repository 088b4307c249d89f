/*
 * Shows the posts saved under one bookmark category of a profile as a paged list, and handles
 * every action a post row can trigger. onCreate asks the activity-scoped QuestionViewModel to load
 * bookmarked posts for the category and profile ids from the navigation arguments. onViewCreated
 * then collects the resulting paging stream into a QuestionAdapter and drives the empty, shimmer
 * and retry views from the adapter's load states. Row callbacks either forward to ProfileViewModel
 * or QuestionViewModel, open a bottom sheet, or navigate through generated directions. A refresh
 * version counter reloads the list when a newer version is published while the fragment is
 * started.
 */
package com.zenlevia.zenlevia.ui.base.profile

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState

import com.google.android.material.snackbar.Snackbar
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.QuestionAdapter
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse
import com.zenlevia.zenlevia.databinding.FragmentPostBookmarksBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.BookmarksBottomSheetFragment
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionShareBottomSheet
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PostBookmarksFragment() :
    Hilt_PostBookmarksFragment<FragmentPostBookmarksBinding>
        (FragmentPostBookmarksBinding::inflate),
    QuestionAdapter.OnItemClickListener {

    /**
     * Both view models are activity-scoped, so any other fragment of the same activity that asks
     * for these types gets the same instances and the same bookmarked posts stream.
     */
    private val viewModel: ProfileViewModel by activityViewModels()
    private val questionViewModel: QuestionViewModel by activityViewModels()
    private val args: PostBookmarksFragmentArgs by navArgs()
    /**
     * Each sheet is created once per fragment instance and reused; the isAdded checks before
     * showing keep a repeated tap from adding the same instance twice.
     */
    private val modalBottomSheet = QuestionBottomSheet()
    private val questionShareBottomSheet = QuestionShareBottomSheet()
    private val bookmarkBottomSheet = BookmarksBottomSheetFragment()
    private val commentBottomSheet = CommentsBottomSheet()
    /**
     * Highest refresh version already applied. Starting at -1 lets any first version of 0 or more
     * trigger a refresh. It lives on the fragment, not the view, so it survives view recreation
     * while the fragment itself lives.
     */
    private var lastSeenRefreshVersion = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Runs in onCreate rather than onViewCreated, so returning from a destination that only
        // recreates the view does not issue the request again; the new view re-collects the stream
        // kept in the view model.
        questionViewModel.getBookmarkedPosts(args.bookmarkCategoryId, args.profileId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves like the system back button.
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.title = args.bookmarkName

        // A new adapter is made for each view, and it reports row actions back to this fragment
        // through OnItemClickListener.
        val questionAdapter = QuestionAdapter(this)

        binding.apply {
            questionRecyclerView.adapter = questionAdapter
            questionRecyclerView.setHasFixedSize(true)


            // Inflated without a parent, so the view has no layout params until they are set here.
            // The top margin of 200 is in pixels.
            val retryLoadLayout: View = layoutInflater.inflate(R.layout.retry_load, null)

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = 200
            retryLoadLayout.layoutParams = params

            // Appended at the end of the container; from here on, only the load state listener
            // below controls its visibility.
            profilePostsContainer.addView(retryLoadLayout)

            viewLifecycleOwner.lifecycleScope.launch {
                // The list counts as empty only when the source refresh has finished, append has
                // reached the end and no rows exist. For example, a category with zero posts gives
                // NotLoading, end reached and itemCount 0, so the no-posts view shows. While the
                // first load is still running, isListEmpty is false and the list stays visible
                // behind the shimmer.
                questionAdapter.addLoadStateListener { loadState ->
                    val isListEmpty =
                        loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && questionAdapter.itemCount < 1

                    if (isListEmpty) {
                        questionRecyclerView.visibility = View.GONE
                        noPostsContainerProfile.noPostsContainer.visibility = View.VISIBLE
                    } else {
                        questionRecyclerView.visibility = View.VISIBLE
                        noPostsContainerProfile.noPostsContainer.visibility = View.GONE
                    }

                    // Follows the source refresh only, so loading further pages on append does not
                    // bring the shimmer back.
                    questionPostsLoading.questionShimmerLoading.isVisible =
                        loadState.source.refresh is LoadState.Loading

                    // Unlike the two checks above, this uses the combined refresh state.
                    retryLoadLayout.isVisible =
                        loadState.refresh is LoadState.Error
                }
            }

            retryLoadLayout.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
                // retry() re-runs the load that failed for the current paging data.
                questionAdapter.retry()
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels the previous submitData when a new PagingData arrives,
                // because submitData suspends for as long as its generation is active.
                questionViewModel.bookmarkedPostsResponse.collectLatest {
                    questionAdapter.submitData(it)
                }
            }

            // While the fragment is started, reload the list whenever a newer
            // refresh version is published.
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The version comparison stops a value seen again, such as on each restart of
                    // collection after the fragment stops and starts, from refreshing twice. If
                    // version 3 was applied and 3 arrives again, 3 > 3 is false and nothing
                    // happens.
                    sharedViewModel.refreshVersion.collect { version ->
                        if (version > lastSeenRefreshVersion) {
                            lastSeenRefreshVersion = version
                            questionAdapter.refresh()
                        }
                    }
                }
            }

        }
    }

    override fun navigateToComments(questionId: Int, commentId: Int?) {
        // The tag lookup in the child manager stops a second sheet from opening while one is
        // showing. Only the question id is passed on, under the key postId.
        if (childFragmentManager.findFragmentByTag("CommentsBottomSheet") == null) {
            val commentBottomSheet = CommentsBottomSheet()

            val bundle = Bundle().apply {
                putInt("postId", questionId)
            }
            commentBottomSheet.arguments = bundle

            // showNow commits synchronously, so the tag can be found at once and a quick second
            // tap sees it.
            commentBottomSheet.showNow(childFragmentManager, "CommentsBottomSheet")
        }
    }
    

    /**
     * Like, dislike and vote go through ProfileViewModel, while bookmark removal and
     * not-interested go through QuestionViewModel.
     */
    override fun likeQuestionBtnClick(questionId: Int) {
        viewModel.likeQuestion(questionId)
    }

    override fun dislikeQuestionBtnClick(questionId: Int) {
        viewModel.dislikeQuestion(questionId)
    }

    override fun navigateToAuthorProfile(authorId: Int) {
        // Each navigation uses generated directions, so every target must exist as an action from
        // this fragment in the navigation graph.
        val action = PostBookmarksFragmentDirections.actionPostBookmarksFragmentToProfileFragment(authorId)
        findNavController().navigate(action)
    }

    override fun navigateToQuestion(questionId: Int, commentId: String?) {
        val action = PostBookmarksFragmentDirections.actionPostBookmarksFragmentToQuestionFragment(questionId, commentId)
        findNavController().navigate(action)
    }

    override fun openQuestionSettings(post: QuestionResponse, position: Int, adapter: QuestionAdapter) {
        if (!modalBottomSheet.isAdded) {
            // The sheet is handed the post, its row position, the adapter and the view model
            // before it is shown.
            modalBottomSheet.showBottomSheetDialog(post, position, adapter, questionViewModel)
            modalBottomSheet.showNow(parentFragmentManager, "QuestionBottomSheet")
        }
    }

    override fun vote(choiceId: Int, postId: Int) {
        viewModel.vote(choiceId, postId)
    }

    override fun navigateToQuestionLikes(questionId: Int, likesCount: Int) {
        val action = PostBookmarksFragmentDirections.actionPostBookmarksFragmentToQuestionLikesFragment(questionId, likesCount)
        findNavController().navigate(action)
    }

    override fun reportPost(questionId: Int) {
        val action = PostBookmarksFragmentDirections.actionPostBookmarksFragmentToReportQuestionFragment(questionId)
        findNavController().navigate(action)
    }

    override fun reportAuthor(userId: Int) {
        val action = PostBookmarksFragmentDirections.actionPostBookmarksFragmentToReportUserFragment(userId)
        findNavController().navigate(action)
    }

    override fun navigateToSpace(spaceId: Int) {
        val action = PostBookmarksFragmentDirections.actionPostBookmarksFragmentToSpaceFragment(spaceId)
        findNavController().navigate(action)
    }

    override fun shareQuestion(postId: Int, slug: String) {
        if (!questionShareBottomSheet.isAdded) {
            questionShareBottomSheet.showBottomSheetDialog(postId, slug)
            questionShareBottomSheet.showNow(parentFragmentManager, "QuestionShareBottomSheet")
        }
    }

    override fun togglePostNotInterested(postId: Int) {
        questionViewModel.togglePostNotInterested(postId)
    }

    override fun enlargeImage(thumbnailPath: String) {
        val action = PostBookmarksFragmentDirections.actionPostBookmarksFragmentToImageExpandedFragment(thumbnailPath, true)
        findNavController().navigate(action)
    }

    override fun openBookmarks(postId: Int, position: Int, adapter: QuestionAdapter) {
        if (!bookmarkBottomSheet.isAdded) {
            // The listener is set again on each open, so it captures the position and adapter of
            // the row just tapped. The row's bookmark status changes only when the sheet reports
            // success.
            bookmarkBottomSheet.setOnBookmarkSelectedListener { success ->
                if (success) {
                    adapter.updateBookmarkStatus(position)
                }
            }
            bookmarkBottomSheet.showBottomSheetDialog(postId, position, questionViewModel)
            bookmarkBottomSheet.showNow(parentFragmentManager, "BookmarksBottomSheet")
        }
    }

    override fun removeBookmark(postId: Int) {
        questionViewModel.removeBookmark(postId)
    }

    override fun startQuiz(postId: Int) {
        // A signed-out user gets the sign-up sheet, and neither the vibration nor the navigation
        // happens.
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()

            return
        }

        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // VibrationEffect exists from API 26 (O); older devices use the duration-only call. The
        // pulse here lasts 100 ms, against 50 ms for the trivia snackbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrationEffect = VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(vibrationEffect)
        } else {
            vibrator.vibrate(100L)
        }

        val action = PostBookmarksFragmentDirections.actionPostBookmarksFragmentToQuizFragment(postId)
        findNavController().navigate(action)
    }

    override fun navigateToQuizzes() {
        TODO("Not yet implemented")
    }

    override fun navigateToLeaderboard() {
        TODO("Not yet implemented")
    }

    override fun showTriviaSnackBar() {
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrationEffect = VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(vibrationEffect)
        } else {
            vibrator.vibrate(50L)
        }

        // Anchoring to the activity's bottomBar places the snackbar above that view rather than
        // over it.
        Snackbar.make(requireView(), getString(R.string.quiz_answer_required), Snackbar.LENGTH_SHORT)
            .setAnchorView(requireActivity().findViewById(R.id.bottomBar))
            .show()
    }
}
