/*
 * Shows a paged list of notifications under a row of filter chips and opens the matching screen
 * when a notification is tapped. The view model keeps the selected chip position, the last points
 * label and the paging flow; the fragment collects that flow into NotificationsAdapter. Load
 * states from the adapter decide whether the list, the empty-state panel, the shimmer or the retry
 * view is shown. Changing a chip or pulling to refresh first clears the adapter with empty paging
 * data, then asks the view model to load the chosen filter again.
 */
package com.zenlevia.zenlevia.ui.base.core

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.ChipAdapter
import com.zenlevia.zenlevia.data.adapters.NotificationsAdapter
import com.zenlevia.zenlevia.data.networking.responses.ama_payload.AMAResponse
import com.zenlevia.zenlevia.databinding.FragmentNotificationsPageBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.NotificationsPageViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationsPageFragment(
) : Hilt_NotificationsPageFragment<FragmentNotificationsPageBinding>(FragmentNotificationsPageBinding::inflate),
        ChipAdapter.OnItemClickListener, NotificationsAdapter.OnItemClickListener {

    lateinit var notificationAdapter: NotificationsAdapter
    private val viewModel by viewModels<NotificationsPageViewModel>()
    /**
     * Order matters: the chip index saved in viewModel.chipPosition indexes this list on refresh,
     * so position 3 reloads "Likes".
     */
    private val chipFilters = listOf("All", "Comments", "Follows", "Likes", "Messages", "Milestones", "Replies", "Verified")
    private lateinit var chipAdapter: ChipAdapter
    private lateinit var bottomNavigationView: BottomNavigationView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The starting selection comes from the view model, so the chosen chip is still marked
        // after the view is recreated.
        chipAdapter = ChipAdapter(this, requireContext(), chipFilters, viewModel.chipPosition, R.layout.item_chip)
        notificationAdapter = NotificationsAdapter(this)

        binding.chipsRecyclerView.adapter = chipAdapter
        binding.chipsRecyclerView.itemAnimator = null
        (activity as? MainActivity)?.supportActionBar?.title = ""

        bottomNavigationView = requireActivity().findViewById(R.id.bottom_navigation)
        // Opening the page clears the notifications badge on the bottom bar.
        bottomNavigationView.removeBadge(R.id.bottom_nav_notifications)


        setupScrollListener(binding.notificationsRecyclerView)
        binding.notificationsRecyclerView.setHasFixedSize(true)
        binding.notificationsRecyclerView.adapter = notificationAdapter
        // Replaces the plain adapter set just above with one that adds a footer for append load
        // states; the footer's retry asks the adapter to retry the failed load.
        binding.notificationsRecyclerView.adapter = notificationAdapter.withLoadStateFooter(
            footer = QuestionLoadStateAdapter{notificationAdapter.retry()}
        )

        // This retry view sits in the list container and is shown only while the combined refresh
        // state is an error.
        val view = layoutInflater.inflate(R.layout.retry_load, null)
        binding.recyclerViewContainer.addView(view)

        viewLifecycleOwner.lifecycleScope.launch {
            // The empty panel is chosen only when the source refresh has finished, append has
            // reached the end and the adapter holds no items; in every other case the list is
            // shown and the points label is updated.
            notificationAdapter.addLoadStateListener { loadState ->
                if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached
                    && notificationAdapter.itemCount < 1) {
                    binding.notificationsRecyclerView.visibility = View.GONE
                    binding.noNotificationsContainer.noNotificationsContainer.visibility = View.VISIBLE
                } else {
                    binding.notificationsRecyclerView.visibility = View.VISIBLE
                    binding.noNotificationsContainer.noNotificationsContainer.visibility = View.GONE

                    // With no loaded items yet, the label falls back to the value cached in the
                    // view model, or "0 Points" if none is cached.
                    if (notificationAdapter.snapshot().items.isEmpty()) {
                        if (viewModel.userPoints == null) {
                            binding.userPoints.text = "0 Points"
                        } else {
                            binding.userPoints.text = viewModel.userPoints
                        }
                    } else {
                        // Points come from the first loaded item: user_points 120 gives "120
                        // Points", and a null value gives "-- Points".
                        val userPoints = "${notificationAdapter.snapshot().items.firstOrNull()?.user_points ?: "--"} Points"

                        // The view model is written only when the label changes; both branches set
                        // the same text.
                        if (userPoints != viewModel.userPoints) {
                            binding.userPoints.text = userPoints
                            viewModel.setUserPoints(binding.userPoints.text.toString())
                        } else {
                            binding.userPoints.text = userPoints
                        }
                    }
                }

                binding.notificationPostsLoading.notificationShimmerLoading.isVisible = loadState.source.refresh is LoadState.Loading

                // Pull-to-refresh stays disabled while the source refresh is loading, so a pull
                // can't start during that load.
                binding.swipeRefreshContainer.isEnabled = loadState.source.refresh !is LoadState.Loading

                // Here view is the inflated retry view declared above, not the fragment's root
                // view.
                view.isVisible = loadState.refresh is LoadState.Error
            }
        }

        view.findViewById<Button>(R.id.retryLoadButton).setOnClickListener {
            notificationAdapter.retry()
        }

        binding.swipeRefreshContainer.setOnRefreshListener {
            // The spinner is hidden at once; the load state listener enables the container again
            // once the source refresh is no longer loading.
            binding.swipeRefreshContainer.isEnabled = false
            binding.swipeRefreshContainer.isRefreshing = false
            bottomNavigationView.removeBadge(R.id.bottom_nav_notifications)

            notificationAdapter.submitData(lifecycle, PagingData.empty())
            viewModel.getUserNotifications(chipFilters[viewModel.chipPosition])
        }

        // Runs at most once per view: first suspends until the condition holds, and the coroutine
        // ends with the view lifecycle if it never does.
        viewLifecycleOwner.lifecycleScope.launch {
            // The server marks them read once the first page has shown which were unread.
            notificationAdapter.loadStateFlow.first { it.source.refresh is LoadState.NotLoading && notificationAdapter.itemCount > 0 }
            viewModel.readNotifications()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an earlier submitData when new PagingData arrives, as after a
            // filter change.
            viewModel.notificationData.collectLatest {
                notificationAdapter.submitData(it)
            }
        }
    }

    override fun navigateFromNotification(
        typeOfNotification: Int,
        actorId: Int,
        questionId: Int?,
        commentId: Int?,
        questionAuthorId: Int?,
        staffMessageId: Int?,
        ama: AMAResponse?
    ){
        // Each type code picks one destination and unlisted codes do nothing. Codes 3, 5, 11 and
        // 14 pass the comment id as a string, while 2, 6, 7, 8 and 9 pass none. Each !! throws a
        // NullPointerException if that code arrives without its id or AMA data.
        when (typeOfNotification){
            1 -> {
                navigateToActorProfile(actorId, false)
            } 2, 6, 7, 8, 9 -> {
                navigateToQuestion(questionId!!, commentId = null)
            } 3, 5, 11 -> {
                navigateToQuestion(questionId!!, commentId = commentId?.toString())
            } 10 -> {
                navigateToStaffMessage(staffMessageId!!)
            } 12, 13 -> {
                navigateToAMA(ama!!)
            } 14 -> {
                navigateToQuestion(questionId!!, commentId?.toString())
            }
        }
    }

    override fun navigateToActorProfile(actorId: Int, isAMA: Boolean) {
        val actionToProfile = NotificationsPageFragmentDirections.actionNotificationsFragmentToProfileFragment(actorId)
        findNavController().navigate(actionToProfile)
    }

    private fun navigateToQuestion(questionId: Int, commentId: String? = null) {
        val actionToQuestion = NotificationsPageFragmentDirections.actionNotificationsFragmentToQuestionFragment(questionId,
            commentId)
        findNavController().navigate(actionToQuestion)
    }

    private fun navigateToStaffMessage(postId: Int){
        val actionToStaffPage = NotificationsPageFragmentDirections.actionNotificationsFragmentToStaffPostFragment(postId)
        findNavController().navigate(actionToStaffPage)
    }

    private fun navigateToAMA(amaData: AMAResponse) {
        // The second argument of the action is passed as null.
        val actionToAMA = NotificationsPageFragmentDirections.actionNotificationsFragmentToProfileAmaAnswerFragment(
            amaData,
            null
        )
        findNavController().navigate(actionToAMA)
    }

    override fun filterToType(filterType: String, position: Int) {
        // Tapping the chip that is already selected does nothing; otherwise the position is saved,
        // the list cleared and the new filter loaded.
        if (viewModel.chipPosition == position) return
        viewModel.setChipPosition(position)

        notificationAdapter.submitData(lifecycle, PagingData.empty())
        viewModel.getUserNotifications(filterType)
    }

    fun scrollToTop() {
        // Smoothly scrolls the notifications list back to its first item.
        binding.notificationsRecyclerView.smoothScrollToPosition(0)
    }
}
