/*
 * Shows the paged list of questions a profile has liked, inside a parent fragment whose arguments
 * carry the profile id. onCreate asks ProfileLikesViewModel to load the likes, and onViewCreated
 * feeds its paging stream into a QuestionAdapter, switching shimmer, empty and retry views from
 * the adapter's load states. Results of delete, not-interested and bookmark-removal actions arrive
 * through an activity-scoped QuestionViewModel that is also handed to the bottom sheets, and a
 * version counter from sharedViewModel triggers adapter refreshes. Item callbacks from the adapter
 * either forward to a view model, open a reused bottom sheet, or navigate through
 * ProfileFragmentDirections.
 */
package com.zenlevia.zenlevia.ui.base.profile

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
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
import com.zenlevia.zenlevia.databinding.FragmentProfileLikesBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.BookmarksBottomSheetFragment
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionShareBottomSheet
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's click listener, so every item action in the list lands in one of the
 * overrides below.
 */
@AndroidEntryPoint
class ProfileLikesFragment : Hilt_ProfileLikesFragment<FragmentProfileLikesBinding>(
    FragmentProfileLikesBinding::inflate
), QuestionAdapter.OnItemClickListener {
    private val viewModel: ProfileLikesViewModel by viewModels()
    /**
     * Scoped to the activity, so this fragment and any sheet given this instance observe the same
     * response LiveData.
     */
    private val questionViewModel: QuestionViewModel by activityViewModels<QuestionViewModel>()

    /**
     * Each sheet is created once per fragment instance and reused, which is why every show path
     * first checks isAdded.
     */
    private val modalBottomSheet = QuestionBottomSheet()
    private val bookmarkBottomSheet = BookmarksBottomSheetFragment()
    private val questionShareBottomSheet = QuestionShareBottomSheet()
    private val commentBottomSheet = CommentsBottomSheet()
    /**
     * Starts below any real version, so the first value read at or above zero triggers one
     * refresh; being a fragment field, it outlives view recreation.
     */
    private var lastSeenRefreshVersion = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireParentFragment throws when this fragment is not nested, and Bundle.getInt yields
        // 0 when "profileId" is absent, so the parent must put that key in its arguments.
        val profileId = requireParentFragment().requireArguments().getInt("profileId")

        viewModel.getProfileLikes(profileId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is built for every view; the paging stream is submitted to it again below.
        val questionAdapter = QuestionAdapter(this)

        binding.apply() {
            setupScrollListener(questionRecyclerView)

            questionRecyclerView.setHasFixedSize(true)

            // The footer's retry lambda and the full-screen retry button both call the same
            // adapter retry, so either re-runs the failed load.
            questionRecyclerView.adapter =
                questionAdapter.withLoadStateFooter(
                    footer = QuestionLoadStateAdapter {
                        questionAdapter.retry()
                    }
                )

            // Inflated with no parent; its layout params are supplied when it is added to the
            // container.
            val retryFooterItem = layoutInflater.inflate(R.layout.retry_load, null)

            val retryLayout = CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // LayoutParams margins are in pixels, so this offset changes in size with screen
                // density.
                topMargin = 180
            }

            profileLikesContainer.addView(
                retryFooterItem,
                retryLayout
            )

            viewLifecycleOwner.lifecycleScope.launch {
                // Runs on every load-state change. Example: refresh NotLoading, end of pagination
                // reached and 0 items shows the empty view; once one item exists the list is shown
                // again.
                questionAdapter.addLoadStateListener { loadState ->
                    if (loadState.source.refresh is LoadState.NotLoading &&
                        loadState.append.endOfPaginationReached &&
                        questionAdapter.itemCount < 1
                    ) {
                        questionRecyclerView.isVisible = false
                        noPostsContainerProfile.noPostsContainer.isVisible = true
                    } else {
                        questionRecyclerView.isVisible = true
                        noPostsContainerProfile.noPostsContainer.isVisible = false
                    }

                    profilePostsLoading.questionShimmerLoading.isVisible =
                        loadState.source.refresh is LoadState.Loading

                    // Uses the combined refresh state, while the checks above use the source
                    // state, so the button follows whatever refresh error the adapter reports.
                    retryFooterItem.isVisible = loadState.refresh is LoadState.Error
                }
            }

            retryFooterItem.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
                questionAdapter.retry()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.profileLikes.collect {
                // Passing the view lifecycle ties each submitted PagingData to this view, so
                // paging work stops when the view is destroyed.
                questionAdapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }

        // LiveData hands its latest value to every new observer, so a stored Success also
        // refetches when the view is recreated.
        questionViewModel.deletePostResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Reads the profile id from the parent's arguments again, with the same
                    // requirements as in onCreate.
                    viewModel.getProfileLikes(requireParentFragment().requireArguments().getInt("profileId"))
                    questionAdapter.notifyDataSetChanged()
                }

                else -> Unit
            }
        }

        questionViewModel.markPostNotInterestedResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    // Only failures are handled here; successes and loading states are ignored.
                    handleApiError(this, it)
                    questionViewModel.removeNotInterestedResponse()
                }

                else -> Unit
            }
        }

        questionViewModel.removeBookmarkResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    handleApiError(this, it)
                    questionViewModel.removeBookmarkResponse()
                }
                else -> Unit
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle restarts collection each time the view reaches STARTED; the
                // version comparison keeps a repeated value from refreshing twice. Example:
                // versions 0, 0, 1 give refreshes on the first 0 and on 1.
                sharedViewModel.refreshVersion.collect { version ->
                    if (version > lastSeenRefreshVersion) {
                        lastSeenRefreshVersion = version
                        questionAdapter.refresh()
                    }
                }
            }
        }
    }

    override fun navigateToComments(questionId: Int, commentId: Int?) {
        // The tag lookup stops a quick second tap from stacking two comment sheets; only the
        // question id is passed, not commentId.
        if (childFragmentManager.findFragmentByTag("CommentsBottomSheet") == null) {
            val bottomSheetFragment = CommentsBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt("postId", questionId)
                }
            }
            // showNow commits at once, so a tap right after this finds the tag and is ignored.
            bottomSheetFragment.showNow(childFragmentManager, "CommentsBottomSheet")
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
            ProfileFragmentDirections.actionProfileFragmentSelf(authorId)
        )
    }

    override fun navigateToQuestion(questionId: Int, commentId: String?) {
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToQuestionFragment(
                questionId,
                commentId
            )
        )
    }

    override fun openQuestionSettings(
        post: QuestionResponse,
        position: Int,
        adapter: QuestionAdapter
    ) {
        // showBottomSheetDialog() is called before showNow() on the same instance, as the sheet
        // reads its data when it is created. Keep that order when changing either call.
        if (!modalBottomSheet.isAdded) {
            // Without the isAdded guard, showing an already added DialogFragment would throw.
            modalBottomSheet.showBottomSheetDialog(post, position, adapter, questionViewModel)
            modalBottomSheet.showNow(parentFragmentManager, "QuestionBottomSheet")
        }
    }

    override fun vote(choiceId: Int, postId: Int) {
        viewModel.vote(choiceId, postId)
    }

    override fun navigateToQuestionLikes(questionId: Int, likesCount: Int) {
        val action =
            ProfileFragmentDirections.actionProfileFragmentToQuestionLikesFragment(
                questionId,
                likesCount
            )
        // Passes the known likes count along with the question id to the likes screen.
        findNavController().navigate(action)
    }

    override fun reportPost(questionId: Int) = findNavController().navigate(
        ProfileFragmentDirections.actionProfileFragmentToReportQuestionFragment(
            questionId
        )
    )

    override fun reportAuthor(userId: Int) = findNavController().navigate(
        ProfileFragmentDirections.actionProfileFragmentToReportUserFragment(
            userId
        )
    )

    override fun shareQuestion(postId: Int, slug: String) {

        if (!questionShareBottomSheet.isAdded) {
            // Loads the post id and slug into the reused share sheet before it is shown.
            questionShareBottomSheet.showBottomSheetDialog(
                postId,
                slug
            )
            questionShareBottomSheet.showNow(parentFragmentManager, "QuestionShareBottomSheet")
        }
    }

    override fun enlargeImage(thumbnailPath: String) {
        val action = ProfileFragmentDirections.actionProfileFragmentToImageExpandedFragment(
            thumbnailPath, true
        )
        findNavController().navigate(action)
    }

    override fun openBookmarks(postId: Int, position: Int, adapter: QuestionAdapter) {

        if (!bookmarkBottomSheet.isAdded) {
            // Set on each opening so the captured position and adapter match the tapped item; the
            // adapter's bookmark status is updated only when the sheet reports true.
            bookmarkBottomSheet.setOnBookmarkSelectedListener { bookmarked ->
                if (bookmarked) {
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
        // Logged-out users get the sign-up sheet and never reach the quiz.
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()
        } else {
            val vibrator =
                requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect exists only from API 26, so older devices use the deprecated
            // duration overload with the same 100 ms pulse.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        100,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(100)
            }

            // Navigation happens right after the vibration request, without waiting for the pulse
            // to end.
            findNavController().navigate(
                ProfileFragmentDirections.actionProfileFragmentToQuizFragment(
                    postId
                )
            )
        }
    }

    override fun navigateToQuizzes() {
        TODO("Not yet implemented")
    }

    override fun navigateToLeaderboard() {
        TODO("Not yet implemented")
    }

    override fun navigateToSpace(spaceId: Int) {
        findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToSpaceFragment(spaceId))
    }

    override fun togglePostNotInterested(postId: Int) {
        questionViewModel.togglePostNotInterested(postId)
    }

    /**
     * Gives a 50 ms pulse, shorter than the quiz start pulse, then tells the user an answer is
     * needed.
     */
    override fun showTriviaSnackBar() {
        val vibrator =
            requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    50,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(50)
        }

        // Anchoring to the activity's bottom bar puts the snackbar above that bar.
        Snackbar.make(requireView(), getString(R.string.quiz_answer_required), Snackbar.LENGTH_SHORT)
            .setAnchorView(requireActivity().findViewById(R.id.bottomBar))
            .show()
    }
}
