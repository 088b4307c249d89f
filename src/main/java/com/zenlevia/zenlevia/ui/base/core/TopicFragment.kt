/*
 * Shows a paged list of questions for one topic passed in as a navigation argument, with a follow
 * button, swipe-to-refresh, and empty, loading and error states. onCreate asks the activity-scoped
 * ExplorePageViewModel to load the topic's questions, and onViewCreated feeds each PagingData from
 * getTopicData() into a QuestionAdapter whose load states switch the placeholder views. Following
 * is optimistic: the button flips at once and the followTopicResponse observer flips it back on
 * failure. Item actions from the adapter either go to the view models, navigate to another screen,
 * or open a bottom sheet. A bump of sharedViewModel's refreshVersion refreshes the list.
 */
package com.zenlevia.zenlevia.ui.base.core

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.google.android.material.snackbar.Snackbar
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.QuestionAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.databinding.FragmentTopicBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.BookmarksBottomSheetFragment
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionShareBottomSheet
import com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments.CoreHomePageFragmentDirections
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ExplorePageViewModel
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Implements the adapter's click listener so the adapter, built with `this`, can route every item
 * action back to this fragment.
 */
@AndroidEntryPoint
class TopicFragment : Hilt_TopicFragment<FragmentTopicBinding>(FragmentTopicBinding::inflate), QuestionAdapter.OnItemClickListener {
    /**
     * Activity-scoped, so its LiveData responses outlive this view; a new observer gets the
     * current value, which is why failures are handed back through the remove calls below.
     */
    private val viewModel: ExplorePageViewModel by activityViewModels()
    private val questionViewModel: QuestionViewModel by activityViewModels()
    /**
     * One sheet instance per fragment, reused on every open; the isAdded checks stop a second show
     * while it is on screen.
     */
    private val bookmarkBottomSheet = BookmarksBottomSheetFragment()
    private val args: TopicFragmentArgs by navArgs()
    private val modalBottomSheet = QuestionBottomSheet()
    /**
     * notNull delegate: reading this before it is assigned from the navigation argument in
     * onCreate throws IllegalStateException.
     */
    private var followToggle by Delegates.notNull<Boolean>()
    private val questionShareBottomSheet = QuestionShareBottomSheet()
    private val commentBottomSheet = CommentsBottomSheet()
    /**
     * Lives on the fragment, not the view, so it survives view recreation; starting at -1 means
     * the first version seen (0 or more) triggers one refresh.
     */
    var lastSeenRefreshVersion = -1

    /**
     * Runs once per fragment instance, so going back to this screen recreates the view without
     * reloading the topic's questions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val topic = args.topicResponse
        // Must be set here before onViewCreated reads it for the button's first state.
        followToggle = topic.following_topic
        viewModel.getTopicQuestions(topic.id)
    }

    /**
     * The toolbar's up arrow acts like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed();
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapterHeader = QuestionAdapter(this)
        val countryNamesHeader = args.topicResponse
        // Example: a topic name of "united states" shows as "United States".
        val countryName = capitalizeWords(countryNamesHeader.name)
        binding.toolbar.title = countryName

        (activity as MainActivity).setSupportActionBar(binding.toolbar)

        binding.questionRecyclerView.setHasFixedSize(true)
        // The footer's retry button retries only the failed load of this adapter.
        binding.questionRecyclerView.adapter = adapterHeader.withLoadStateFooter(footer = QuestionLoadStateAdapter { adapterHeader.retry() })

        // Draws the button from the value taken from the navigation argument in onCreate.
        toggleFollowButton(this.followToggle)
        binding.topicFollowBtn.setOnClickListener {
            followTopic(countryNamesHeader.id)
        }

        // The retry layout is added once per view, hidden or shown by the load-state listener
        // below.
        val customLayout = layoutInflater.inflate(R.layout.retry_load, null)
        binding.topicContainer.addView(customLayout)

        viewLifecycleOwner.lifecycleScope.launch {
            adapterHeader.addLoadStateListener { loadState ->
                if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapterHeader.itemCount < 1) {
                    binding.questionRecyclerView.visibility = View.GONE
                    binding.noPostsContainer.noPostsContainer.visibility = View.VISIBLE
                } else {
                    binding.questionRecyclerView.visibility = View.VISIBLE
                    binding.noPostsContainer.noPostsContainer.visibility = View.GONE
                }

                // The shimmer is tied to the source's refresh, so it shows on the first load and
                // after a swipe refresh.
                binding.questionPostsLoading.questionShimmerLoading.visibility = if (loadState.source.refresh is LoadState.Loading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Disable swipe refresh if loading
                binding.swipeRefreshContainer.isEnabled = loadState.source.refresh !is LoadState.Loading

                // Show error if any
                customLayout.visibility = if (loadState.refresh is LoadState.Error) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        binding.swipeRefreshContainer.setOnRefreshListener {
            // The native spinner is hidden at once because the shimmer shows progress instead.
            binding.swipeRefreshContainer.isEnabled = false
            binding.swipeRefreshContainer.isRefreshing = false // Stop the swipe loader UI

            // Clearing first makes the old questions disappear before getTopicQuestions delivers
            // new data through getTopicData().
            adapterHeader.submitData(lifecycle, PagingData.empty()) // Clear old data immediately
            viewModel.getTopicQuestions(countryNamesHeader.id) // Fetch fresh data
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getTopicData().collect {
                // Each new PagingData replaces what the adapter shows.
                adapterHeader.submitData(it)
            }
        }

        // Only vote failures are shown; successful votes change nothing here.
        viewModel.voteResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> handleApiError(it)
                else -> {}
            }
        }

        viewModel.followTopicResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    // Undoes the optimistic flip from followTopic so the button matches the server
                    // again.
                    handleApiError(it)
                    this.followToggle = !this.followToggle
                    toggleFollowButton(this.followToggle)
                    // Called after the revert: if the Failure stayed in the activity-scoped
                    // LiveData, the next view's observer would get it and flip the button once
                    // more.
                    viewModel.removeFollowTopicResponse()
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

        viewModel.markPostNotInterestedResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    handleApiError(it)
                    viewModel.removeNotInterestedResponse()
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

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts every time the view reaches STARTED, and the version check stops
            // a replayed version from refreshing again. Example: version 3 refreshes once; after
            // the app returns from the background, 3 is seen again and ignored.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.refreshVersion.collect { version ->
                    if (version > lastSeenRefreshVersion) {
                        lastSeenRefreshVersion = version
                        adapterHeader.refresh()
                    }
                }
            }
        }
    }

    override fun navigateToComments(questionId: Int, commentId: Int?) {
        // The tag check stops a second sheet for the same tap; a fresh sheet is built each time
        // with the question id under "postId".
        if (childFragmentManager.findFragmentByTag("CommentsBottomSheet") == null) {
            val fragment = CommentsBottomSheet()
            val arguments = Bundle()
            arguments.putInt("postId", questionId)
            fragment.arguments = arguments
            fragment.showNow(childFragmentManager, "CommentsBottomSheet")
        }
    }

    override fun likeQuestionBtnClick(questionId: Int) {
        viewModel.likeQuestion(questionId)
    }

    override fun dislikeQuestionBtnClick(questionId: Int) {
        viewModel.dislikeQuestion(questionId)
    }

    override fun navigateToAuthorProfile(authorId: Int) {
        val action = TopicFragmentDirections.actionTopicFragmentToProfileFragment(authorId)
        findNavController().navigate(action)
    }

    override fun navigateToQuestion(questionId: Int, commentId: String?) {
        val action = TopicFragmentDirections.actionTopicFragmentToQuestionFragment(questionId, commentId)
        findNavController().navigate(action)
    }

    override fun openQuestionSettings(
        post: QuestionResponse,
        position: Int,
        adapter: QuestionAdapter
    ) {
        // Gets the post, its position and the adapter, so the sheet can act on that row.
        if (!modalBottomSheet.isAdded) {
            modalBottomSheet.showBottomSheetDialog(post, position, adapter, null)
            modalBottomSheet.showNow(parentFragmentManager, "QuestionBottomSheet")
        }
    }

    override fun vote(choiceId: Int, postId: Int) {
        viewModel.vote(choiceId, postId)
    }

    override fun navigateToQuestionLikes(questionId: Int, likesCount: Int) {
        val action = TopicFragmentDirections.actionTopicFragmentToQuestionLikesFragment(questionId, likesCount)
        findNavController().navigate(action)
    }

    override fun reportPost(questionId: Int) {
        val action = TopicFragmentDirections.actionTopicFragmentToReportQuestionFragment(questionId)
        findNavController().navigate(action)
    }

    override fun reportAuthor(userId: Int) {
        val action = TopicFragmentDirections.actionTopicFragmentToReportUserFragment(userId)
        findNavController().navigate(action)
    }

    override fun navigateToSpace(spaceId: Int) {
        val action = TopicFragmentDirections.actionTopicFragmentToSpaceFragment(spaceId)
        findNavController().navigate(action)
    }

    override fun togglePostNotInterested(postId: Int) {
        viewModel.togglePostNotInterested(postId)
    }

    override fun shareQuestion(postId: Int, slug: String) {
        if (!questionShareBottomSheet.isAdded) {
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
            // The listener is set before the sheet is shown; only a true result marks the row at
            // that position as bookmarked.
            bookmarkBottomSheet.setOnBookmarkSelectedListener { isBookmarked ->
                if (isBookmarked) adapter.updateBookmarkStatus(position)
            }
            bookmarkBottomSheet.showBottomSheetDialog(postId, position, questionViewModel)
            bookmarkBottomSheet.showNow(parentFragmentManager, "BookmarksBottomSheet")
        }
    }

    override fun removeBookmark(postId: Int) {
        questionViewModel.removeBookmark(postId)
    }

    override fun startQuiz(postId: Int) {
        // Guests get the sign-up sheet and no vibration or navigation.
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()
        } else {

            /* VIBRATE USER SCREEN */
            val v = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect was introduced in API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                v.vibrate(100)
            }

            val action = TopicFragmentDirections.actionTopicFragmentToQuizFragment(postId)
            findNavController().navigate(action)
        }
    }

    override fun navigateToQuizzes() {
        val action = CoreHomePageFragmentDirections.actionCoreHomePageFragmentToQuizGamesFragment()
        findNavController().navigate(action)
    }

    override fun navigateToLeaderboard() {
        // The leaderboard needs a logged-in user; otherwise the sign-up sheet opens.
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()
        } else {
            val action = CoreHomePageFragmentDirections.actionCoreHomePageFragmentToLeaderboardFragment()
            findNavController().navigate(action)
        }
    }

    override fun showTriviaSnackBar() {
        // A shorter 50 ms pulse than the quiz start, paired with the hint below.
        val v = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            v.vibrate(50)
        }

        val dummySnack =
            Snackbar.make(requireView(), getString(R.string.quiz_answer_required), Snackbar.LENGTH_SHORT)
        // Anchored to the activity's bottom bar so the snackbar shows above it, not behind it.
        dummySnack.anchorView = requireActivity().findViewById(R.id.bottomBar)
        dummySnack.show()
    }

    /**
     * Splits on single spaces, lowercases each word, then title-cases its first letter. Example:
     * "NEW  york" gives "New  York"; the empty piece between the two spaces is kept, so the
     * spacing stays the same.
     */
    private fun capitalizeWords(input: String): String {
        return input.split(" ").joinToString(" ") { word: String ->
            word.lowercase(Locale.getDefault()).replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
        }
    }

    /**
     * The follower count comes from the navigation argument, so it stays the same when the user
     * follows or unfollows on this screen; the following state shows no count.
     */
    private fun toggleFollowButton(isFollowing: Boolean) {
        val topic = args.topicResponse
        if (isFollowing) {
            binding.topicFollowBtn.text = "Following"
            binding.topicFollowBtn.setTextColor(Color.parseColor("#000000"))
            binding.topicFollowBtn.setBackgroundColor(Color.parseColor("#E3E3E3"))
        } else {
            binding.topicFollowBtn.text = "Follow ${topic.follower_count}"
            binding.topicFollowBtn.setTextColor(Color.parseColor("#FFFFFF"))
            binding.topicFollowBtn.setBackgroundColor(Color.parseColor("#00AEEF"))
        }
    }

    /**
     * Flips and redraws before the request, so the button responds at once; a Failure on
     * followTopicResponse reverts it.
     */
    private fun followTopic(countryId: Int) {
        this.followToggle = !this.followToggle
        toggleFollowButton(this.followToggle)

        viewModel.followTopic(countryId)
    }
}
