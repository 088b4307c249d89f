/*
 * Shows one user's posts as a paged list inside a parent profile fragment, and turns the list
 * adapter's click callbacks into view-model calls, navigation actions or bottom sheets. onCreate
 * reads "profileId" from the parent fragment's arguments and asks the profile view model to load
 * posts. onViewCreated wires the adapter, its load-state footer, a retry view and the empty-state
 * switch, then collects profilePostsData into the adapter. After that it listens for deletes, "not
 * interested" failures and a shared refresh counter, and each of these can reload or refresh the
 * list. Both view models are scoped to the activity, so sibling screens read and change the same
 * state.
 */
package com.zenlevia.zenlevia.ui.base.profile

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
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
import com.zenlevia.zenlevia.databinding.FragmentProfilePostBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionShareBottomSheet
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfilePostFragment :
    Hilt_ProfilePostFragment<FragmentProfilePostBinding>(FragmentProfilePostBinding::inflate),
    ProfileQuestionsFeedAdapter.OnItemClickListener {

    /**
     * Activity-scoped, so the posts flow and like or vote calls are shared with other fragments in
     * the same activity.
     */
    private val viewModel: ProfileViewModel by activityViewModels()
    private val questionViewModel: QuestionViewModel by activityViewModels()
    /**
     * Each sheet is one reused instance, so the methods that show them check isAdded before
     * showing them again.
     */
    private val modalBottomSheet = QuestionBottomSheet()
    private val questionShareBottomSheet = QuestionShareBottomSheet()
    private val commentBottomSheet = CommentsBottomSheet()
    /**
     * Starts below any counter value, so the first version collected, for example 0, triggers one
     * refresh.
     */
    private var lastSeenRefreshVersion = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both require calls throw if this fragment has no parent or the parent has no arguments.
        val userId = requireParentFragment().requireArguments().getInt("profileId")
        // Runs in onCreate, not onViewCreated, so the load is requested once per fragment instance
        // and not again each time the view is rebuilt.
        viewModel.getProfilePosts(userId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        val questionAdapter = ProfileQuestionsFeedAdapter(this)
        binding.apply {

            setupScrollListener(questionRecyclerView)
            questionRecyclerView.setHasFixedSize(true)
            // The footer's retry button and the full-screen retry view both call the same adapter
            // retry.
            questionRecyclerView.adapter = questionAdapter.withLoadStateFooter(
                QuestionLoadStateAdapter { questionAdapter.retry() }
            )

            // Inflated without a parent, so the layout's own root params are not applied and the
            // params built below are used instead.
            val retryView = layoutInflater.inflate(R.layout.retry_load, null)
            val params = CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )

            // Layout margins are in pixels, so this is 180 px whatever the screen density.
            params.topMargin = 180
            binding.profilePostContainer.addView(retryView, params)

            viewLifecycleOwner.lifecycleScope.launch {
                // The empty state needs all three conditions. If refresh is NotLoading but append
                // has not reached its end, the list stays visible even with zero items, because
                // more pages may still arrive.
                questionAdapter.addLoadStateListener { loadState ->
                    if (loadState.source.refresh is LoadState.NotLoading &&
                        loadState.append.endOfPaginationReached &&
                        questionAdapter.itemCount < 1
                    ) {
                        questionRecyclerView.visibility = View.GONE
                        noPostsContainerProfile.noPostsContainer.visibility = View.VISIBLE
                    } else {
                        questionRecyclerView.visibility = View.VISIBLE
                        noPostsContainerProfile.noPostsContainer.visibility = View.GONE
                    }

                    // The shimmer follows the source refresh state, but the retry view follows the
                    // combined refresh state.
                    profilePostsLoading.questionShimmerLoading.isVisible = loadState.source.refresh is LoadState.Loading
                    retryView.isVisible = loadState.refresh is LoadState.Error
                }
            }

            retryView.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
                questionAdapter.retry()
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.profilePostsData.collect {
                    // submitData suspends while a generation of paging data is in use, and each
                    // new emission replaces the previous one.
                    questionAdapter.submitData(viewLifecycleOwner.lifecycle, it)
                }
            }
            // After a successful delete, posts are requested again for the same profileId, and the
            // new data reaches the adapter through the collector above.
            questionViewModel.deletePostResponse.observe(viewLifecycleOwner) { response ->
                if (response is Resource.Success) {
                    viewModel.getProfilePosts(requireParentFragment().requireArguments().getInt("profileId"))
                    questionAdapter.notifyDataSetChanged()
                }
            }

            // Handle "not interested" errors and remove the failed response
            questionViewModel.markPostNotInterestedResponse.observe(viewLifecycleOwner) { response ->
                if (response is Resource.Failure) {
                    // A failure is shown once and then cleared through the view model.
                    handleApiError(response)
                    questionViewModel.removeNotInterestedResponse()
                }
            }

            // Refresh the list whenever the shared refresh version increases
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops below STARTED and restarts on return, so lastSeenRefreshVersion
                // keeps a value that is emitted again from refreshing the list a second time.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    sharedViewModel.refreshVersion.collect { v ->
                        if (v > lastSeenRefreshVersion) {
                            lastSeenRefreshVersion = v
                            questionAdapter.refresh()
                        }
                    }
                }
            }
        }
    }

    override fun navigateToComments(questionId: Int, commentId: Int?) {
        // The tag lookup prevents stacking a second comments sheet on repeated taps. This sheet
        // uses childFragmentManager, while the other sheets use parentFragmentManager.
        if (childFragmentManager.findFragmentByTag("CommentsBottomSheet") == null) {
            val commentBottomSheet = CommentsBottomSheet()
            val args = Bundle()
            args.putInt("postId", questionId)
            commentBottomSheet.arguments = args
            // showNow commits at once, so a tap right after this already finds the tag.
            commentBottomSheet.showNow(childFragmentManager, "CommentsBottomSheet")
        }
    }

    override fun likeQuestionBtnClick(questionId: Int) {
        viewModel.likeQuestion(questionId)
    }

    override fun dislikeQuestionBtnClick(questionId: Int) {
        viewModel.dislikeQuestion(questionId)
    }

    /**
     * Navigates from the profile screen to itself with another author's id.
     */
    override fun navigateToAuthorProfile(authorId: Int) {
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentSelf(authorId),
        )
    }

    override fun navigateToQuestion(questionId: Int, commentId: String?) {
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToQuestionFragment(questionId, commentId),
        )
    }

    override fun openQuestionSettings(
        post: QuestionResponse,
        position: Int,
        adapter: ProfileQuestionsFeedAdapter,
    ) {
        // The sheet gets its post, position, adapter and view model before showNow, so it has its
        // data when it is displayed.
        if (!modalBottomSheet.isAdded) {
            modalBottomSheet.showBottomSheetDialog(
                post,
                position,
                adapter,
                questionViewModel,
            )
            modalBottomSheet.showNow(parentFragmentManager, "QuestionBottomSheet")
        }
    }

    override fun vote(choiceId: Int, postId: Int) {
        viewModel.vote(choiceId, postId)
    }

    override fun navigateToQuestionLikes(questionId: Int, likesCount: Int) {
        val action = ProfileFragmentDirections.actionProfileFragmentToQuestionLikesFragment(
            questionId,
            likesCount,
        )
        findNavController().navigate(action)
    }

    override fun reportPost(questionId: Int) {
        val action = ProfileFragmentDirections.actionProfileFragmentToReportQuestionFragment(
            questionId,
        )
        findNavController().navigate(action)
    }

    override fun reportAuthor(userId: Int) {
        val action = ProfileFragmentDirections.actionProfileFragmentToReportUserFragment(
            userId,
        )
        findNavController().navigate(action)
    }

    override fun shareQuestion(postId: Int, slug: String) {
        if (!questionShareBottomSheet.isAdded) {
            questionShareBottomSheet.showBottomSheetDialog(postId, slug)
            questionShareBottomSheet.showNow(parentFragmentManager, "QuestionShareBottomSheet")
        }
    }

    override fun enlargeImage(thumbnailPath: String) {
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToImageExpandedFragment(
                thumbnailPath,
                true,
            ),
        )
    }

    override fun startQuiz(postId: Int) {
        // Guests get the sign-up sheet instead of the quiz.
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()
        } else {
            val v =
                requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            // VibrationEffect needs API 26. The value -1 is the default amplitude, and older
            // versions use the plain duration call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100L, -1))
            } else {
                v.vibrate(100L)
            }
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToQuizFragment(postId))
        }
    }

    override fun showTriviaSnackBar() {
        val v =
            requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(50L, -1))
        } else {
            v.vibrate(50L)
        }
        // Anchoring to the activity's bottomBar makes the snackbar appear above that bar rather
        // than behind it.
        Snackbar.make(
            requireView(),
            getString(R.string.quiz_answer_required),
            Snackbar.LENGTH_SHORT
        )
            .setAnchorView(requireActivity().findViewById(R.id.bottomBar)).show()
    }

    override fun navigateToSpace(spaceId: Int) {
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToSpaceFragment(
                spaceId,
            ),
        )
    }

    override fun togglePostNotInterested(postId: Int) {
        questionViewModel.togglePostNotInterested(postId)
    }
}
