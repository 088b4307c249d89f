/*
 * Shows the paged list of quizzes for the profile whose id the parent fragment carries in its
 * arguments, and handles every tap from that list. onCreate starts the load once per fragment
 * instance, and onViewCreated wires the adapter, the empty, shimmer and retry views, and the
 * observers for delete, not-interested and refresh events. The listener callbacks either forward
 * to the activity-scoped view models, open bottom sheets, or navigate through ProfileFragment's
 * navigation actions. This means the fragment must live inside a profile parent and a nav graph
 * that defines those actions.
 */
package com.zenlevia.zenlevia.ui.base.profile

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.google.android.material.snackbar.Snackbar
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.ProfileQuestionsFeedAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.databinding.FragmentProfileQuizBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionShareBottomSheet
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileQuizFragment :
    Hilt_ProfileQuizFragment<FragmentProfileQuizBinding>(FragmentProfileQuizBinding::inflate),
    ProfileQuestionsFeedAdapter.OnItemClickListener {

    /**
     * Scoped to the host activity, so the quiz list and its paging flow outlive this fragment's
     * view and are shared with other fragments of that activity.
     */
    private val viewModel: ProfileViewModel by activityViewModels()
    private val questionViewModel: QuestionViewModel by activityViewModels()
    /**
     * A single sheet instance is reused for every row, so the isAdded checks below are what stop
     * it from being shown twice.
     */
    private val modalBottomSheet: QuestionBottomSheet = QuestionBottomSheet()
    private val questionShareBottomSheet: QuestionShareBottomSheet = QuestionShareBottomSheet()
    private val commentBottomSheet: CommentsBottomSheet = CommentsBottomSheet()
    /**
     * Starts at -1 so the first version collected (0 or above) always triggers a refresh. It is
     * kept on the fragment, not the view, so a recreated view does not refresh again for a version
     * it has already handled.
     */
    var lastSeenRefreshVersion = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if this fragment is not nested in a parent with arguments. Bundle.getInt yields 0
        // when "profileId" is absent.
        val parentArgs = requireParentFragment().requireArguments()
        val profileId = parentArgs.getInt("profileId")
        // Runs here rather than in onViewCreated so that going back to this tab does not restart
        // the load each time the view is rebuilt.
        viewModel.getProfileQuizzes(profileId)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val profileQuizAdapter = ProfileQuestionsFeedAdapter(this@ProfileQuizFragment)

        binding.apply {
            setupScrollListener(this.questionRecyclerView)
            this.questionRecyclerView.setHasFixedSize(true)
            // The footer shows append progress and errors, and its retry re-attempts the failed
            // page.
            this.questionRecyclerView.adapter = profileQuizAdapter.withLoadStateFooter(
                QuestionLoadStateAdapter { profileQuizAdapter.retry() }
            )

        }

        // The retry layout is added to the container in code and shown only when the refresh
        // fails.
        val retryContainer = layoutInflater.inflate(R.layout.retry_load, null)
        val retryParams = CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Layout margins are in pixels, so this value is applied as raw pixels.
        retryParams.topMargin = 180
        binding.profileQuizContainer.addView(retryContainer, retryParams)

        // Toggle empty state, loading shimmer and retry view from the load states
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on every load-state change. Example: a profile with no quizzes gives source
            // refresh NotLoading, append at end of pagination and itemCount 0, so only the empty
            // state shows. Any other combination keeps the list visible.
            profileQuizAdapter.addLoadStateListener { loadState ->
                // Show/hide empty state
                if (loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    profileQuizAdapter.itemCount < 1
                ) {
                    binding.questionRecyclerView.visibility = View.GONE
                    binding.noPostsContainerProfile.noPostsContainer.visibility = View.VISIBLE
                } else {
                    binding.questionRecyclerView.visibility = View.VISIBLE
                    binding.noPostsContainerProfile.noPostsContainer.visibility = View.GONE
                }

                // Show/hide loading
                if (loadState.source.refresh is LoadState.Loading) {
                    binding.profilePostsLoading.questionShimmerLoading.visibility = View.VISIBLE
                } else {
                    binding.profilePostsLoading.questionShimmerLoading.visibility = View.GONE
                }

                // Uses the combined refresh state, while the two checks above read the source
                // state.
                if (loadState.refresh is LoadState.Error) {
                    retryContainer.visibility = View.VISIBLE
                } else {
                    retryContainer.visibility = View.GONE
                }
            }
        }


        retryContainer.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
            profileQuizAdapter.retry()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.profileQuizResponse.collect {
                // Each new PagingData from the view model replaces the adapter's current data, and
                // the lifecycle lets the adapter stop collecting when the view goes away.
                profileQuizAdapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }

        questionViewModel.deletePostResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Calls the load again with the same parent argument, so the collector above
                    // receives new PagingData and the list drops the deleted post.
                    viewModel.getProfileQuizzes(requireParentFragment().requireArguments().getInt("profileId"))
                    profileQuizAdapter.notifyDataSetChanged()
                }

                else -> {}
            }
        }

        // LiveData delivers its latest value to each new observer. A Failure still held by the
        // activity-scoped model would reach a recreated view, and handling it is followed by
        // removeNotInterestedResponse.
        questionViewModel.markPostNotInterestedResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    handleApiError(it)
                    questionViewModel.removeNotInterestedResponse()
                }

                else -> {}
            }
        }

        // Refresh the list whenever the shared refresh version moves past the last one seen
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on return. The version comparison keeps
            // a replayed value from refreshing twice.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.refreshVersion.collect { version ->
                    if (version > lastSeenRefreshVersion) {
                        lastSeenRefreshVersion = version
                        profileQuizAdapter.refresh()
                    }
                }
            }
        }
    }


    override fun navigateToComments(questionId: Int, commentId: Int?) {
        // The lookup by tag guards against repeated taps. showNow commits at once, so the tag can
        // be found as soon as this call returns.
        val isAdded = childFragmentManager.findFragmentByTag("CommentsBottomSheet") != null
        if (!isAdded) {
            val commentsBottomSheet = CommentsBottomSheet()
            val bundle = Bundle()
            bundle.putInt("postId", questionId)
            commentsBottomSheet.arguments = bundle
            commentsBottomSheet.showNow(childFragmentManager, "CommentsBottomSheet")
        }
    }

    override fun likeQuestionBtnClick(questionId: Int) {
        viewModel.likeQuestion(questionId)
    }

    override fun dislikeQuestionBtnClick(questionId: Int) {
        viewModel.dislikeQuestion(questionId)
    }

    override fun openQuestionSettings(
        post: QuestionResponse,
        position: Int,
        adapter: ProfileQuestionsFeedAdapter
    ) {
        val isAdded = modalBottomSheet.isAdded
        if (!isAdded) {
            // The row, its position and the adapter are handed to the sheet before it is shown, so
            // it can act on that item through questionViewModel.
            modalBottomSheet.showBottomSheetDialog(
                question = post,
                position = position,
                adapter = adapter,
                questionViewModel = questionViewModel
            )
            modalBottomSheet.showNow(parentFragmentManager, "QuestionBottomSheet")
        }
    }

    override fun vote(choiceId: Int, postId: Int) {
        viewModel.vote(choiceId, postId)
    }

    override fun reportPost(questionId: Int) {
        val directions = ProfileFragmentDirections.actionProfileFragmentToReportQuestionFragment(questionId)
        findNavController().navigate(directions)
    }

    override fun reportAuthor(userId: Int) {
        val directions =
            ProfileFragmentDirections.actionProfileFragmentToReportUserFragment(userId)
        findNavController().navigate(directions)
    }

    override fun shareQuestion(postId: Int, slug: String) {
        val isShareBottomSheetAdded = questionShareBottomSheet.isAdded
        if (!isShareBottomSheetAdded) {

            // Unlike showNow, show commits asynchronously, and the post id and slug are passed in
            // straight after.
            questionShareBottomSheet.show(
                parentFragmentManager,
                "QuestionShareBottomSheet"
            )
            questionShareBottomSheet.showBottomSheetDialog(
                postId,
                slug
            )
        }
    }

    override fun enlargeImage(thumbnailPath: String) {
        val directions =
            ProfileFragmentDirections.actionProfileFragmentToImageExpandedFragment(
                thumbnailPath,
                true
            )
        findNavController().navigate(directions)
    }


    override fun startQuiz(postId: Int) {
        // Guests get the sign-up sheet and never reach the quiz screen.
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()
        } else {
            val v =
                requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // An amplitude of -1 is VibrationEffect.DEFAULT_AMPLITUDE. Below API 26 the older
                // duration-only call is used.
                v.vibrate(VibrationEffect.createOneShot(100L, -1))
            } else {
                v.vibrate(100L)
            }
            val directions = ProfileFragmentDirections
                .actionProfileFragmentToQuizFragment(postId)
            findNavController().navigate(directions)
        }
    }

    /**
     * Called when a quiz needs an answer first. It gives a shorter 50 ms buzz than startQuiz's 100
     * ms and shows a short message.
     */
    override fun showTriviaSnackBar() {
        val v =
            requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(50L, -1))
        } else {
            v.vibrate(50L)
        }
        Snackbar.make(
            requireView(),
            getString(R.string.quiz_answer_required),
            Snackbar.LENGTH_SHORT
        )
            .setAnchorView(requireActivity().findViewById(R.id.bottomBar)).show()
    }

    override fun navigateToSpace(spaceId: Int) {
        val directions =
            ProfileFragmentDirections.actionProfileFragmentToSpaceFragment(spaceId)
        findNavController().navigate(directions)
    }

    override fun navigateToAuthorProfile(authorId: Int) {
        // Navigates from the profile screen to itself with the author's id, opening a new profile
        // entry on the back stack.
        val directions = ProfileFragmentDirections.actionProfileFragmentSelf(authorId)
        findNavController().navigate(directions)
    }

    override fun navigateToQuestionLikes(questionId: Int, likesCount: Int) {
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToQuestionLikesFragment(
                questionId,
                likesCount
            )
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

    override fun togglePostNotInterested(postId: Int) {
        // The result of this call is observed in onViewCreated, where only failures are acted on.
        questionViewModel.togglePostNotInterested(postId)
    }
}
