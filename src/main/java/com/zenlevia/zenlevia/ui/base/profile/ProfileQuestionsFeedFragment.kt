/*
 * Shows a paged list of one profile's questions and sends each item action from the adapter to a
 * view model, a bottom sheet or a navigation action. onViewCreated connects the adapter to the
 * ProfileViewModel paging flow and adds a load-state listener that switches the list, the shimmer
 * and an inflated retry view. onPause stores the first visible item and its pixel offset under the
 * profile id, and onResume restores them after a short delay. The first resume is the exception:
 * it jumps to the position passed in the navigation args. Both view models are activity-scoped, so
 * the stored scroll state outlives this fragment's view.
 */
package com.zenlevia.zenlevia.ui.base.profile

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.ProfileQuestionsFeedAdapter
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse
import com.zenlevia.zenlevia.databinding.FragmentProfileQuestionsFeedBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionShareBottomSheet
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileQuestionsFeedFragment :
    Hilt_ProfileQuestionsFeedFragment<FragmentProfileQuestionsFeedBinding>(FragmentProfileQuestionsFeedBinding::inflate),
    ProfileQuestionsFeedAdapter.OnItemClickListener {

    /**
     * Activity-scoped, so the scroll state keyed by profileId is still there when the user
     * navigates away and comes back.
     */
    private val viewModel: ProfileViewModel by activityViewModels()
    private val questionViewModel: QuestionViewModel by activityViewModels()
    private val args: ProfileQuestionsFeedFragmentArgs by navArgs()
    /**
     * A single instance is reused for every open; openQuestionSettings checks isAdded so repeated
     * taps do not show it twice.
     */
    private val modalBottomSheet = QuestionBottomSheet()
    private val questionShareBottomSheet = QuestionShareBottomSheet()
    /**
     * Stays false until the first delayed scroll in onResume runs; after that, resumes restore the
     * saved position instead of args.position.
     */
    private var scrolledToPosition = false
    private val commentBottomSheet = CommentsBottomSheet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the toolbar's home item.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkProfileDataCache(args.profileId)
        // The scroll runs 100 ms later on the main thread, after onResume returns, so it acts on
        // whatever items the adapter holds by then.
        Handler(Looper.getMainLooper()).postDelayed({
            val recyclerPosition = viewModel.getScrollPosition(args.profileId)
            val recyclerViewOffset = viewModel.getScrollOffset(args.profileId)
            // Example: the first resume with args.position 7 scrolls to item 7 and sets the flag;
            // a later pause at item 12 with its top at -40 makes the next resume call
            // scrollToPositionWithOffset(12, -40).
            if (scrolledToPosition) {
                binding.questionRecyclerView.layoutManager?.let {
                    val mLayoutManager = it as LinearLayoutManager
                    mLayoutManager.scrollToPositionWithOffset(recyclerPosition, recyclerViewOffset)
                }
            } else {
                binding.questionRecyclerView.scrollToPosition(args.position)
                scrolledToPosition = true
            }
        }, 100)
    }

    override fun onPause() {
        super.onPause()
        val layoutManager = binding.questionRecyclerView.layoutManager as LinearLayoutManager
        // get position
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // get item view
        val view = layoutManager.findViewByPosition(firstVisiblePosition)
        // get offset
        val offset = view?.top ?: 0
        // The offset is the first item's top edge relative to the list, negative when it is partly
        // scrolled off; on an empty list the position is NO_POSITION, no view is found, and the
        // offset stored is 0.
        viewModel.setScrollPosition(args.profileId, firstVisiblePosition)
        viewModel.setScrollOffset(args.profileId, offset)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's home arrow behaves like the system back button.
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        }
        // The adapter gets this fragment as its listener, so every override below is triggered
        // from a list item.
        val recyclerAdapter = ProfileQuestionsFeedAdapter(this)
            setupScrollListener(binding.questionRecyclerView)
            binding.questionRecyclerView.apply {
                adapter = recyclerAdapter
                setHasFixedSize(true)
            }

        // Inflated without a parent, so the layout params are set by hand; the 200 top margin is
        // in raw pixels, not dp.
        val errorView = layoutInflater.inflate(R.layout.retry_load, null)
        errorView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, // you can change width here
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = 200
        }
        binding.profilePostsContainer.addView(errorView)

            viewLifecycleOwner.lifecycleScope.launch {
            recyclerAdapter.addLoadStateListener {
                // The list is hidden only when all three hold: the source refresh finished,
                // appending reached the end, and there are no items, as for a profile with no
                // questions.
                if ((it.source.refresh is LoadState.NotLoading)
                    && it.append.endOfPaginationReached
                    && recyclerAdapter.itemCount < 1
                ) {
                    binding.questionRecyclerView.visibility = View.GONE
                } else {
                    binding.questionRecyclerView.visibility = View.VISIBLE
                }

                binding.questionPostsLoading.questionShimmerLoading.visibility =
                    if (it.source.refresh is LoadState.Loading) View.VISIBLE else View.GONE

                // Only a failed refresh shows the retry view; a failed append leaves it hidden.
                errorView.visibility = if (it.refresh is LoadState.Error) View.VISIBLE else View.GONE
            }
        }

        // retry() asks the adapter to repeat its failed load.
        errorView.findViewById<Button>(R.id.retryLoadButton).setOnClickListener { recyclerAdapter.retry() }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives.
            viewModel.profileQuestionsData.collectLatest { recyclerAdapter.submitData(it) }
        }
    }

    override fun vote(choiceId: Int, postId: Int) {
        viewModel.vote(choiceId, postId)
    }

    override fun navigateToComments(questionId: Int, commentId: Int?) {
        // The tag lookup stops a second comments sheet from stacking on repeated taps; each open
        // builds a fresh sheet whose only argument is postId.
        if (childFragmentManager.findFragmentByTag("CommentsBottomSheet") == null) {
            val commentsBottomSheet = CommentsBottomSheet()
            val bundle = Bundle().apply {
                putInt("postId", questionId)
            }
            commentsBottomSheet.arguments = bundle
            commentsBottomSheet.showNow(childFragmentManager, "CommentsBottomSheet")
        }
    }

    override fun showTriviaSnackBar() {
        val v =
            requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A 50 ms haptic pulse; from API 26 it uses VibrationEffect with -1, the default
            // amplitude, and older devices use the plain duration call.
            v.vibrate(VibrationEffect.createOneShot(50L, -1))
        } else {
            v.vibrate(50L)
        }
        // The snackbar is anchored to the activity's bottomBar, so it appears above that bar
        // rather than under it.
        Snackbar.make(
            requireView(),
            getString(R.string.quiz_answer_required),
            Snackbar.LENGTH_SHORT
        )
            .setAnchorView(requireActivity().findViewById(R.id.bottomBar)).show()
    }

    override fun enlargeImage(thumbnailPath: String) {
        val action =
            ProfileQuestionsFeedFragmentDirections.actionProfileQuestionsFeedFragmentToImageExpandedFragment(
                thumbnailPath,
                true,
            )
        findNavController().navigate(action)
    }

    override fun likeQuestionBtnClick(questionId: Int) {
        viewModel.likeQuestion(questionId)
    }

    override fun dislikeQuestionBtnClick(questionId: Int) {
        viewModel.dislikeQuestion(questionId)
    }

    override fun navigateToAuthorProfile(authorId: Int) {
        val action =
            ProfileQuestionsFeedFragmentDirections.actionProfileQuestionsFeedFragmentToProfileFragment(
                authorId
            )
        findNavController().navigate(action)
    }

    override fun navigateToQuestion(questionId: Int, commentId: String?) {
        val action =
            ProfileQuestionsFeedFragmentDirections.actionProfileQuestionsFeedFragmentToQuestionFragment(
                questionId,
                commentId
            )
        findNavController().navigate(action)
    }

    override fun navigateToQuestionLikes(questionId: Int, likesCount: Int) {
        val action =
            ProfileQuestionsFeedFragmentDirections.actionProfileQuestionsFeedFragmentToQuestionLikesFragment(
                questionId,
                likesCount
            )
        findNavController().navigate(action)
    }

    override fun reportPost(questionId: Int) {
        val action =
            ProfileQuestionsFeedFragmentDirections.actionProfileQuestionsFeedFragmentToReportQuestionFragment(
                questionId
            )
        findNavController().navigate(action)
    }

    override fun reportAuthor(userId: Int) {
        val action =
            ProfileQuestionsFeedFragmentDirections.actionProfileQuestionsFeedFragmentToReportUserFragment(
                userId
            )
        findNavController().navigate(action)
    }

    override fun navigateToSpace(spaceId: Int) {
        val action =
            ProfileQuestionsFeedFragmentDirections.actionProfileQuestionsFeedFragmentToSpaceFragment(
                spaceId
            )
        findNavController().navigate(action)
    }

    override fun openQuestionSettings(
        post: QuestionResponse,
        position: Int,
        adapter: ProfileQuestionsFeedAdapter
    ) {
        // The same sheet instance receives the post, its list position, the adapter and the
        // question view model before showNow shows it on the parent fragment manager.
        if (modalBottomSheet.isAdded.not()) {
            modalBottomSheet.showBottomSheetDialog(post, position, adapter, questionViewModel)
            modalBottomSheet.showNow(parentFragmentManager, "QuestionBottomSheet")
        }
    }

    override fun shareQuestion(postId: Int, slug: String) {
        // Same reuse rule as the settings sheet: the reused instance gets the id and slug and is
        // shown only when not already added.
        if (questionShareBottomSheet.isAdded.not()) {
            questionShareBottomSheet.showBottomSheetDialog(postId, slug)
            questionShareBottomSheet.showNow(parentFragmentManager, "QuestionShareBottomSheet")
        }
    }

    override fun startQuiz(postId: Int) {
        // A guest gets the sign-up sheet and never reaches the quiz or the vibration.
        if (!isUserLoggedIn()) {
            showSignUpBottomSheet()
        } else {
            val v =
                requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This pulse is 100 ms, twice the length of the one in showTriviaSnackBar.
                v.vibrate(VibrationEffect.createOneShot(100L, -1))
            } else {
                v.vibrate(100L)
            }
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToQuizFragment(postId))
        }
    }

    override fun togglePostNotInterested(postId: Int) {
        // The adapter does not change here; it passes the post id to the activity-scoped question
        // view model.
        questionViewModel.togglePostNotInterested(postId)
    }

}
