/*
 * Shows a paged leaderboard for one metric over a weekly or all-time window, with podium slots for
 * the top three entries, a sticky row for the current user's rank and a countdown to the week's
 * end. The selected chip label and the checked time toggle combine into a type string that is sent
 * to the view model. The view model's paging flow feeds the adapter, whose load-state listener
 * refills the podium and switches the list, progress and retry views. The chip index is kept in
 * the view model and read by the chip, toggle and refresh handlers. Before any new request, the
 * adapter is cleared with empty paging data. Every countdown goes through one file-level timer,
 * which each new start cancels first.
 */
package com.zenlevia.zenlevia.ui.base.core.Leaderboard

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.ChipAdapter
import com.zenlevia.zenlevia.data.adapters.LeaderboardAdapter
import com.zenlevia.zenlevia.data.networking.responses.leaderboard_payload.CurrentUser
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentLeaderboardBinding
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.core.viewmodels.LeaderboardViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Acts as the click listener for both the rank adapter (profile taps) and the chip adapter (metric
 * changes).
 */
@AndroidEntryPoint
class LeaderboardFragment :
    Hilt_LeaderboardFragment<FragmentLeaderboardBinding>(FragmentLeaderboardBinding::inflate),
    LeaderboardAdapter.OnItemClickListener, ChipAdapter.OnItemClickListener {

    private val viewModel: LeaderboardViewModel by viewModels<LeaderboardViewModel>()

    private lateinit var adapter: LeaderboardAdapter

    private lateinit var chipAdapter: ChipAdapter


    /**
     * Set only from a non-null currentUser emission; the scroll listener checks isInitialized
     * before reading it.
     */
    private lateinit var currentUser: CurrentUser

    /**
     * The index in this list is what viewModel.chipPosition stores, and each label must be a key
     * in filterMapping, or the interval becomes null and the type string contains the text "null".
     */
    private val chipFilters = listOf(
        "Points",
        "Questions Answered",
        "Votes Received"
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, not onViewCreated, so this request happens once per fragment instance
        // and not again when the view is recreated; it is the string the weekly branch builds for
        // "Points".
        viewModel.getLeaderboardData("weekly_points_count")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = LeaderboardAdapter(this)
        // Passing the stored chipPosition lets the chip row show the current selection when the
        // view is rebuilt.
        chipAdapter =
            ChipAdapter(this, requireContext(), chipFilters,  viewModel.chipPosition, R.layout.item_leaderboard_chip)

        binding.apply {
            backButton.setOnClickListener {
                findNavController().popBackStack()
            }

            rankRecyclerView.adapter = adapter
            rankRecyclerView.setHasFixedSize(true)
            swipeRefreshLayout.setScrollableChildren(rankRecyclerView, appbar)

            metricsRecyclerView.adapter = chipAdapter
            metricsRecyclerView.itemAnimator = null

            // Replaces the adapter set above with one that adds a load-state footer; its retry
            // button retries the same paging adapter.
            rankRecyclerView.adapter = adapter.withLoadStateFooter(
                QuestionLoadStateAdapter { adapter.retry() }
            )

            val retryView = layoutInflater.inflate(R.layout.retry_load, null)
            val layoutParams = CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 180
            }


            viewLifecycleOwner.lifecycleScope.launch {

                // Runs on every load-state change, so the podium always shows the first three
                // loaded items. The empty state needs all three conditions; an empty list that is
                // still loading or still has pages stays visible.
                adapter.addLoadStateListener { loadState ->
                    // Loaded to the end with no items: hide the list
                    if (loadState.source.refresh is LoadState.NotLoading &&
                        loadState.append.endOfPaginationReached &&
                        adapter.itemCount < 1
                    ) {
                        rankRecyclerView.visibility = View.GONE
                        clearTopSlot(firstUserName, firstUserScore, firstUserImage)
                        clearTopSlot(secondUserName, secondUserScore, secondUserImage)
                        clearTopSlot(thirdUserName, thirdUserScore, thirdUserImage)
                    } else {
                        rankRecyclerView.visibility = View.VISIBLE
                        // The snapshot holds only the items loaded so far, in rank order as
                        // delivered.
                        val items = adapter.snapshot().items
                        if (items.isNotEmpty()) {

                            // The top three slots are refilled from the snapshot on every
                            // load-state change. A slot with no matching item is cleared.
                            items.getOrNull(0)?.let { user ->
                                firstUserName.text = user.username
                                firstUserScore.text = user.metric_value

                                Glide.with(firstUserImage)
                                    .load(user.avatar)
                                    .placeholder(R.drawable.loading_avatar)
                                    .circleCrop()
                                    .into(firstUserImage)
                                // The listener is set again on each load-state change, so a tap
                                // opens the profile of whoever holds the slot now, not an earlier
                                // occupant.
                                firstUserImage.setOnClickListener {
                                    navigateToProfile(user.id)
                                }
                            } ?: clearTopSlot(firstUserName, firstUserScore, firstUserImage)

                            // Example: with two loaded items, the first two slots are filled and
                            // the third is cleared by the elvis branch.
                            items.getOrNull(1)?.let { user ->
                                secondUserName.text = user.username
                                secondUserScore.text = user.metric_value
                                Glide.with(secondUserImage)
                                    .load(user.avatar)
                                    .placeholder(R.drawable.loading_avatar)
                                    .circleCrop()
                                    .into(secondUserImage)
                                secondUserImage.setOnClickListener {
                                    navigateToProfile(user.id)
                                }
                            } ?: clearTopSlot(secondUserName, secondUserScore, secondUserImage)


                            items.getOrNull(2)?.let { user ->
                                thirdUserName.text = user.username
                                thirdUserScore.text = user.metric_value
                                Glide.with(thirdUserImage)
                                    .load(user.avatar)
                                    .placeholder(R.drawable.loading_avatar)
                                    .circleCrop()
                                    .into(thirdUserImage)
                                thirdUserImage.setOnClickListener {
                                    navigateToProfile(user.id)
                                }
                            } ?: clearTopSlot(thirdUserName, thirdUserScore, thirdUserImage)
                        } else {
                            clearTopSlot(firstUserName, firstUserScore, firstUserImage)
                            clearTopSlot(secondUserName, secondUserScore, secondUserImage)
                            clearTopSlot(thirdUserName, thirdUserScore, thirdUserImage)
                        }

                    }
                    // The progress bar follows only the source refresh, while the retry view
                    // follows the combined refresh state.
                    progressBar.visible(loadState.source.refresh is LoadState.Loading)
                    retryView.visibility =
                        if (loadState.refresh is LoadState.Error) View.VISIBLE else View.GONE

                }
            }

            retryView.findViewById<Button>(R.id.retryLoadButton).setOnClickListener { adapter.retry() }


            viewLifecycleOwner.lifecycleScope.launch {


                viewModel.leaderboardData.collect { pagingData ->
                    adapter.submitData(pagingData)
                }

            }

            // Shared by the current-user collector and the scroll listener, both on the main
            // thread, so the listener knows whether the latest emission was null.
            var hasCurrentUser = false

            viewLifecycleOwner.lifecycleScope.launch {
                // A null user hides the sticky row. The currentUser field keeps the last non-null
                // value, but the scroll listener ignores it while the latest emission is null.
                viewModel.currentUser.collectLatest { user ->
                    user?.let {
                        currentUser = it
                        hasCurrentUser = true
                        stickyRank.visibility = View.VISIBLE
                        // Fills the sticky row from the new value on each non-null emission.
                        loadCurrentUserUI(it)
                    } ?: run {
                        hasCurrentUser = false
                        stickyRank.visibility = View.GONE
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {

                viewModel.weekendTime.collectLatest { timeString ->
                    timeString?.let {
                        // Each non-null end time restarts the countdown, because startCountdown
                        // cancels the running timer first.
                        startCountdown(it, timeLeftTextView)

                    }
                }
            }

            rankRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Get the LinearLayoutManager from the RecyclerView
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    // Gives -1 when there is no linear layout manager or no row is fully visible,
                    // which keeps the sticky row shown for any rank of 0 or more.
                    val lastVisibleItemPosition =
                        layoutManager?.findLastCompletelyVisibleItemPosition() ?: -1

                    // No current user loaded, or the latest emission was null
                    if (!::currentUser.isInitialized || !hasCurrentUser) return

                    // Compares a zero-based adapter position with the rank. Example: with rank 5,
                    // the row hides once position 5 or later is the last fully visible, and shows
                    // again when the user scrolls back above it.
                    if (lastVisibleItemPosition >= currentUser.rank) {
                        // Hide the sticky rank
                        stickyRank.visible(false)
                    } else {
                        // Show the sticky rank
                        stickyRank.visible(true)
                    }
                }
            })


            // The group also fires when a button is unchecked; only the checked event starts a
            // reload.
            timeFilterToggleContainer.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) {

                    val interval = filterMapping(chipFilters[viewModel.chipPosition])

                    when (checkedId) {
                        R.id.allTimeFilterBtn -> {
                            // Leaderboard for all time
                            adapter.submitData(lifecycle, PagingData.empty())
                            // Example: chip "Votes Received" gives "votes_received_count" here and
                            // "weekly_votes_received_count" in the weekly branch.
                            val type = "${interval}_count"
                            viewModel.getLeaderboardData(type)
                        }

                        R.id.weeklyFilterBtn -> {
                            adapter.submitData(lifecycle, PagingData.empty())
                            val type = "weekly_${interval}_count"
                            viewModel.getLeaderboardData(type)
                        }
                    }
                }
            }


            // Reloads the current chip and time window. The spinner is stopped at once, and the
            // progress bar driven by the load state then shows the reload.
            swipeRefreshLayout.setOnRefreshListener {

                val interval = filterMapping(chipFilters[viewModel.chipPosition])

                // If no button is checked, neither branch runs, and the refresh only stops the
                // spinner.
                val buttonId = timeFilterToggleContainer.checkedButtonId

                when (buttonId) {
                    R.id.weeklyFilterBtn -> {
                        adapter.submitData(lifecycle, PagingData.empty())
                        val type = "weekly_${interval}_count"
                        viewModel.getLeaderboardData(type)
                    }

                    R.id.allTimeFilterBtn -> {
                        // Leaderboard for all time
                        adapter.submitData(lifecycle, PagingData.empty())
                        val type = "${interval}_count"
                        viewModel.getLeaderboardData(type)
                    }
                }
                swipeRefreshLayout.isRefreshing = false

            }
        }
    }

    /**
     * Clearing through Glide cancels any pending load, so a late avatar cannot appear in an
     * emptied slot; removing the listener makes taps on an empty slot do nothing.
     */
    private fun clearTopSlot(name: TextView, score: TextView, image: ImageView) {
        name.text = ""
        score.text = ""
        Glide.with(image).clear(image)
        image.setImageResource(R.drawable.loading_avatar)
        image.setOnClickListener(null)
    }

    /**
     * Uses the parameter, which shadows the field of the same name, so it shows the value just
     * emitted.
     */
    private fun loadCurrentUserUI(currentUser: CurrentUser) {

        binding.apply {
            stickyRankNumber.text = currentUser.rank.toString()
            stickyRankName.text = currentUser.username
            stickyRankPoints.text = currentUser.metric_value
            Glide.with(stickyRankAvatar)
                .load(currentUser.avatar)
                .placeholder(R.drawable.loading_avatar)
                .circleCrop()
                .into(stickyRankAvatar)
        }
    }


    /**
     * The id travels to the profile screen as the navigation action's argument.
     */
    override fun navigateToProfile(id: Int) {

        val action = LeaderboardFragmentDirections.actionLeaderboardFragmentToProfileFragment(id)
        findNavController().navigate(action)
    }

    /**
     * Tapping the already selected chip returns early with no reload. The position is stored
     * before the request so later toggle and refresh handlers build the same metric.
     */
    override fun filterToType(filterType: String, position: Int) {

        if (viewModel.chipPosition == position) return
        viewModel.setChipPosition(position)

        val buttonId = binding.timeFilterToggleContainer.checkedButtonId
        val interval = filterMapping(filterType)

        when (buttonId) {
            R.id.weeklyFilterBtn -> {
                adapter.submitData(lifecycle, PagingData.empty())
                val type = "weekly_${interval}_count"
                viewModel.getLeaderboardData(type)
            }

            R.id.allTimeFilterBtn -> {
                // Leaderboard for all time
                adapter.submitData(lifecycle, PagingData.empty())
                val type = "${interval}_count"
                viewModel.getLeaderboardData(type)
            }
        }
    }

}

/**
 * Turns a chip label into the metric part of the leaderboard type string; any label not in the map
 * gives null.
 */
fun filterMapping(filterType: String): String? {
    val sortByMap = mapOf(
        "Points" to "points",
        "Questions Answered" to "votes_given",
        "Votes Received" to "votes_received"
    )
    return sortByMap[filterType]
}

/**
 * Top-level, so one timer is shared by every caller, and starting a new countdown replaces the one
 * before it.
 */
private var countdownTimer: CountDownTimer? = null

fun startCountdown(weekEndTimeFromApi: String, textView: TextView) {
    countdownTimer?.cancel()
    countdownTimer = null
    // The Z pattern letter reads numeric offsets such as +0000, not a literal Z, so a trailing Z
    // is rewritten first.
    val weekEndTime = if (weekEndTimeFromApi.endsWith("Z"))
        weekEndTimeFromApi.replace("Z", "+0000")
    else weekEndTimeFromApi

    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
    sdf.timeZone = TimeZone.getTimeZone("UTC")

    // Any string that does not match the pattern exactly, for example one with fractional seconds,
    // gives null here and the zero text below.
    val endDate: Date? = try {
        sdf.parse(weekEndTime)
    } catch (e: Exception) {
        null
    }

    if (endDate == null) {
        textView.text = "0h 0m 0s left"
        return
    }

    val now = Date().time
    val diff = endDate.time - now

    // An end time at or before now shows zero and starts no timer.
    if (diff <= 0) {
        textView.text = "0h 0m 0s left" // Week is over
        return
    }

    // Counts down the remaining milliseconds and updates the text once per second.
    countdownTimer = object : CountDownTimer(diff, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Example: 90,061,000 ms is 1 day, 1 h, 1 m, 1 s, shown as "1d 1h 1m left"; 3,661,000
            // ms is shown as "1h 1m 1s left".
            val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
            val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

            textView.text = if (days > 0) {
                "$days" + "d " + "${hours}h " + "${minutes}m"
            } else {
                "${hours}h " + "${minutes}m "+ "${seconds}s"
            } + " left"
        }

        // Leaves the same zero text used for an unparsable or past end time.
        override fun onFinish() {
            textView.text = "0h 0m 0s left"
        }
    }.start()
}
