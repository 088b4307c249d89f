/*
 * Shows one profile's questions as a paged list and switches between the list, empty, progress,
 * retry and blocked views. The profile id comes from the parent fragment's arguments. onCreate
 * asks ProfileViewModel to load that profile's questions. onViewCreated connects a paging adapter
 * with a retry footer, collects profileQuestionsData into it, and drives the visible views from
 * the adapter's load state and from blockResponse. The activity-scoped blockedShowPostsFlag
 * records whether the viewer chose to see a blocked profile's posts. onCreate resets it, and the
 * blocked button sets it.
 */
package com.zenlevia.zenlevia.ui.base.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.zenlevia.zenlevia.data.adapters.QuestionThumbnailAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.MessageBooleanResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessResponse
import com.zenlevia.zenlevia.data.networking.responses.UserBlockedResponse
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentProfileQuestionsBinding
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.core.interfaces.ScrollToTopListener
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileQuestionsFragment : Hilt_ProfileQuestionsFragment<FragmentProfileQuestionsBinding>(FragmentProfileQuestionsBinding::inflate),
    QuestionThumbnailAdapter.OnItemClickListener, ScrollToTopListener {

    /**
     * All three view models are activity-scoped, so blockResponse, blockedShowPostsFlag and the
     * question data are shared with other fragments of the same activity.
     */
    private val questionViewModel by activityViewModels<QuestionViewModel>()
    private val viewModel by activityViewModels<ProfileViewModel>()
    private val profileAttributesViewModel by activityViewModels<ProfileAttributesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is reset before anything is loaded, so a new instance starts out honouring a
        // block until the viewer presses the button.
        profileAttributesViewModel.blockedShowPostsFlag = false
        // requireArguments throws if the parent has no arguments, and getInt returns 0 when the
        // "profileId" key is absent.
        val profileId: Int = requireParentFragment().requireArguments().getInt("profileId")
        viewModel.getProfileQuestions(profileId)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with the same id that onCreate loaded.
        viewModel.checkProfileDataCache(requireParentFragment().requireArguments().getInt("profileId"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The profile is dropped from the cache only when the fragment itself is destroyed, not
        // when its view is.
        viewModel.removeProfileFromCache(requireParentFragment().requireArguments().getInt("profileId"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val questionThumbnailAdapter = QuestionThumbnailAdapter(this)
        with(binding) {
            setupScrollListener(questionRecyclerView)
            questionRecyclerView.setHasFixedSize(true)
            // The footer's retry action calls the adapter's retry, which repeats the failed page
            // load.
            questionRecyclerView.adapter = questionThumbnailAdapter.withLoadStateFooter(

                footer = QuestionLoadStateAdapter { questionThumbnailAdapter.retry() }

            )

            // Get profile questions
            getProfileQuestions(questionThumbnailAdapter)
            // Render the list, empty, progress and retry views from the adapter's load state
            viewLifecycleOwner.lifecycleScope.launch {
                // Runs on every load-state change. The list counts as empty only when all three
                // hold: the source refresh is NotLoading, appending has reached the end of
                // pagination, and the adapter holds no items. For example, a finished refresh that
                // returned zero rows shows the no-posts container.
                questionThumbnailAdapter.addLoadStateListener { loadState ->
                    val isListEmpty = loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached &&
                            questionThumbnailAdapter.itemCount < 1
                    if (isListEmpty) {
                        questionRecyclerView.visibility = View.GONE
                        noPostsContainerProfile.noPostsContainer.visibility = View.VISIBLE
                    } else {
                        // When the viewer has not opted in, the list's visibility follows
                        // blockResponse instead: it is hidden while the status is true and shown
                        // otherwise.
                        if (profileAttributesViewModel.blockedShowPostsFlag) questionRecyclerView.visibility = View.VISIBLE
                        else profileAttributesViewModel.blockResponse.observe(viewLifecycleOwner) { response: Resource<UserBlockedResponse>? ->
                            when (response) {
                                is Resource.Success -> questionRecyclerView.visibility = if (response.value.status) View.GONE else View.VISIBLE
                                else -> {}
                            }
                        }
                        noPostsContainerProfile.noPostsContainer.visibility = View.GONE
                    }
                    // Show the list view progress bar
                    progressBar.visibility =
                        if (loadState.source.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                    // Show the retry state if initial load or refresh fails.
                    retryLoading.retryStateContainer.visibility = if (loadState.refresh is LoadState.Error)
                        View.VISIBLE else View.GONE
                }
            }
            /*Retry Loading Button*/retryLoading.retryLoadButton.setOnClickListener { questionThumbnailAdapter.retry() }
            // Pressing this button reveals the list and sets the shared flag, so later block
            // responses and load states keep the list visible. It then starts collecting the
            // question data again.
            blockedViewPostsBtn.setOnClickListener {
                visible(questionRecyclerView, true)
                visible(blockedContainer, false)
                profileAttributesViewModel.blockedShowPostsFlag = true
                getProfileQuestions(questionThumbnailAdapter)
            }

            // A successful status of true hides progress, retry and empty views, and shows the
            // blocked container unless the flag is set. A status of false shows the list and
            // starts another collection of the question data.
            profileAttributesViewModel.blockResponse.observe(viewLifecycleOwner) { response: Resource<UserBlockedResponse>? ->
                when (response) {
                    is Resource.Success -> {
                        if (response.value.status) {
                            with(binding) {
                                retryLoading.retryStateContainer.visibility = View.GONE
                                visible(progressBar, false)
                                if (profileAttributesViewModel.blockedShowPostsFlag) {
                                    visible(blockedContainer, false)
                                    visible(questionRecyclerView, true)
                                } else {
                                    visible(blockedContainer, true)
                                    visible(questionRecyclerView, false)
                                }
                                noPostsContainerProfile.noPostsContainer.visibility = View.GONE
                            }
                        } else {
                            visible(blockedContainer, false)
                            visible(questionRecyclerView, true)

                            getProfileQuestions(questionThumbnailAdapter)
                        }
                    }
                    is Resource.Failure -> handleApiError(this@ProfileQuestionsFragment, response)
                    else -> {}
                }
            }
            // Vote results are only used to report failures.
            viewModel.voteResponse.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is Resource.Failure -> handleApiError(this@ProfileQuestionsFragment, response)
                    else -> {}
                }
            }
            questionViewModel.markPostNotInterestedResponse.observe(viewLifecycleOwner) { response: Resource<MessageBooleanResponse> ->
                when (response) {
                    is Resource.Failure -> {
                        handleApiError(this@ProfileQuestionsFragment, response)
                        // After a not-interested failure has been reported, the view model is
                        // asked to remove the stored response.
                        questionViewModel.removeNotInterestedResponse()
                    }
                    else -> {}
                }
            }
            questionViewModel.deletePostResponse.observe(viewLifecycleOwner) { response: Resource<SuccessResponse> ->
                when (response) {
                    is Resource.Success -> {
                        // After a successful delete, the same profile's questions are requested
                        // again and the adapter is told its data changed.
                        viewModel.getProfileQuestions(requireParentFragment().requireArguments().getInt("profileId"))
                        questionThumbnailAdapter.notifyDataSetChanged()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Each call launches a new coroutine tied to the view lifecycle. collectLatest cancels the
     * previous submitData when a newer PagingData is emitted.
     */
    private fun getProfileQuestions(questionThumbnailAdapter: QuestionThumbnailAdapter) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.profileQuestionsData.collectLatest {
                questionThumbnailAdapter.submitData(
                    viewLifecycleOwner.lifecycle, it
                )
            }
        }
    }

    /**
     * Passes the tapped position and the profile id to the question feed destination.
     */
    override fun navigateToQuestionFeed(position: Int, profileId: Int) {
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToProfileQuestionsFeedFragment(
                position, profileId
            )
        )
    }

    override fun scrollToTop() {
        binding.questionRecyclerView.smoothScrollToPosition(0)
    }

    /**
     * canScrollVertically(-1) returns false when the list cannot scroll further up, which means it
     * is already at the top.
     */
    override fun isScrolledToTop(): Boolean =
        !binding.questionRecyclerView.canScrollVertically(-1)
}
