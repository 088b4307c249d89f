/*
 * Shows a full-screen bottom sheet that the user cannot swipe or cancel away, and reveals the
 * user's unclaimed weekly leaderboard rewards one at a time. On creation it asks the view model
 * for the weekly snapshot and starts loading a rewarded ad. When the snapshot arrives, each metric
 * with unclaimed reward points is queued, and the queue index decides which stat, leaderboard list
 * and background are shown. Claiming sends the claim to the view model, then plays a chain of box
 * animations ending in confetti and a points ticker, after which the user may watch an ad for
 * extra points or move on. Looping pulse and coin animators are collected so onDestroyView can
 * stop them.
 */
package com.zenlevia.zenlevia.ui.base.core.Leaderboard

import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.robinhood.ticker.TickerUtils
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.WeeklyLeaderboardItem
import com.zenlevia.zenlevia.data.adapters.WinnerWeeklyLeaderboardAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.weekly_snapshot_payload.WeeklySnapshotPayload
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentLeaderboardWeeklyWinnerBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * State lives in plain fields, not in the saved-state bundle, so rewardQueue and
 * currentRewardIndex start empty on a recreated fragment and are rebuilt when the snapshot
 * observer next fires.
 */
@AndroidEntryPoint
class LeaderboardWeeklyWinnerBottomSheet : Hilt_LeaderboardWeeklyWinnerBottomSheet() {

    /**
     * Assigned in onCreateView and also read from animation end actions and delayed posts that run
     * well after the click that started them.
     */
    lateinit var binding: FragmentLeaderboardWeeklyWinnerBottomSheetBinding
    /**
     * Null while an ad is loading, after a load failure, and after an ad is dismissed or fails to
     * show; showRewardedAd checks it before showing.
     */
    private var rewardedAd: RewardedAd? = null

    private val weeklyWinnerLeaderboardViewModel: WeeklyWinnerLeaderboardViewModel by viewModels()
    /**
     * Set in the success observer before showCurrentReward runs; showCurrentReward dereferences it
     * with !!, so the queue must never be filled before this is set.
     */
    private var currentApiData: WeeklySnapshotPayload? = null

    // Logic for the sequence of rewards
    private val rewardQueue = mutableListOf<Triple<String, Int, Int>>() // Metric, Stat, Points
    /**
     * Index into rewardQueue for the reward on screen; the claim and next buttons both read
     * rewardQueue at this index directly.
     */
    private var currentRewardIndex = 0
    /** The looping button pulses and coin rocks, released when the view goes. */
    private val pulseAnimators = mutableListOf<AnimatorSet>()

    companion object {
        const val TAG = "LeaderboardWeeklyWinnerBottomSheet"
    }

    /**
     * The snapshot request and ad load start here rather than in onViewCreated, so they run once
     * per fragment instance and the ad has time to load before the user reaches the ad button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weeklyWinnerLeaderboardViewModel.loadWeeklySnapshot()
        loadRewardedAd()
    }

    /**
     * The anonymous BottomSheetDialog subclass swallows back presses; together with
     * setCancelable(false) below, the sheet closes only through the dismiss() calls in the button
     * listeners.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                // Back button is disabled
            }
        }
        // The design_bottom_sheet view only exists once the dialog is shown, so its height and
        // behaviour are adjusted in this listener.
        dialog.setOnShowListener { d ->
            val bottomSheet = (d as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                // MATCH_PARENT height with STATE_EXPANDED and skipCollapsed makes the sheet fill
                // the screen with no peek state, and isDraggable false stops swipe-down dismissal.
                it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.requestLayout()
                BottomSheetBehavior.from(it).apply {
                    isDraggable = false
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }

            dialog.window?.let { window ->
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // FLAG_LAYOUT_NO_LIMITS lets the window extend into the areas the system bars
                // would otherwise reserve.
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

                val decorView = window.decorView
                // API 30 and later use WindowInsetsController; older versions fall back to the
                // deprecated systemUiVisibility flags for the same immersive, bar-hidden layout.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    val windowInsetsController = decorView.windowInsetsController
                    windowInsetsController?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    // Hidden bars come back briefly on an edge swipe and then hide again.
                    windowInsetsController?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                } else {
                    @Suppress("DEPRECATION")
                    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN)
                }
            }
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLeaderboardWeeklyWinnerBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The coins rock from the start, independent of whether the snapshot has loaded.
        startCoinAnimations()

        // Handle API data loading and logic
        weeklyWinnerLeaderboardViewModel.weeklySnapshotData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    val apiData = result.value
                    currentApiData = apiData
                    // The screen is recorded as shown as soon as any snapshot arrives, whether or
                    // not a reward is later claimed.
                    weeklyWinnerLeaderboardViewModel.setWeeklyScreenAsShown()
                    // Build the queue of unclaimed rewards
                    rewardQueue.clear()
                    // rewardQueue is cleared first because this observer can run again with a new
                    // value; without clearing, rewards would be queued twice. Metrics are checked
                    // in the fixed order points, votes_given, votes_received, and the queue keeps
                    // that order.
                    val metrics = listOf(
                        "points" to apiData.points.current_user,
                        "votes_given" to apiData.votes_given.current_user,
                        "votes_received" to apiData.votes_received.current_user
                    )
                    for ((metric, user) in metrics) {
                        // Example: points with reward 50 unclaimed, votes_given with reward 0, and
                        // votes_received with reward 20 already claimed gives a queue of just
                        // ("points", stat, 50).
                        if (user.reward_points > 0 && !user.reward_claimed) {
                            rewardQueue.add(Triple(metric, user.stat_value, user.reward_points))
                        }
                    }

                    // With nothing to claim, the sheet shows the "Sorry!" state and a pulsing
                    // dismiss button, and showCurrentReward never runs.
                    if (rewardQueue.isEmpty()) {
                        binding.congratsText.text =  "Sorry!"
                        binding.noRewardAnimation.visible(true)
                        binding.noRewardButton.visible(true)
                        binding.noRewardDescriptionText.visible(true)
                        startPulse(binding.noRewardButton)
                    }
                    else
                    {
                        // The queue was just rebuilt, so the index restarts at its first entry.
                        currentRewardIndex = 0
                        showCurrentReward()
                    }
                }
                is Resource.Failure -> handleApiError(result)
                else -> {}
            }
        }

        // Button to claim the current reward
        binding.claimRewardButton.setOnClickListener {
            // Disabling the button stops a second claim request for the same reward while the
            // animation runs; showCurrentReward enables it again for the next reward.
            val (metric, _, _) = rewardQueue[currentRewardIndex]
                binding.claimRewardButton.isEnabled = false
                claimReward(metric)
        }

        // Button to proceed to the next reward or dismiss the dialog
        binding.nextOrDismissButton.setOnClickListener {
            // The index moves first and is then compared with the size. With two rewards, the
            // first press shows index 1 and the second press reaches 2 and dismisses.
            currentRewardIndex++
            if (currentRewardIndex < rewardQueue.size) {
                resetUIForNextReward()
                showCurrentReward()
            }
            else {
                dismiss()
            }
        }

        binding.noRewardButton.setOnClickListener {
            // Dismiss the sheet
            dismiss()
        }

        // ViewModel observers
        weeklyWinnerLeaderboardViewModel.addPointsResponse.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Failure) {
                handleApiError(result)
            }
        }

        weeklyWinnerLeaderboardViewModel.claimRewardResponse.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Failure) {
                handleApiError(result)
            }
        }

        // A second observer on the same snapshot data shows the progress bar only while the result
        // is Loading.
        weeklyWinnerLeaderboardViewModel.weeklySnapshotData.observe(viewLifecycleOwner) { result ->
            binding.progressBar.visible(result is Resource.Loading)
            if (result is Resource.Failure) {
                handleApiError(result)
            }
        }
    }

    /**
     * Fills the reward screen for rewardQueue[currentRewardIndex], which must be a valid index.
     */
    private fun showCurrentReward() {
        val (metric, statValue, _) = rewardQueue[currentRewardIndex]
        binding.congratsText.text = "Congrats!"

        binding.spotlight.visible(true)
        binding.boxAnimation.visible(true)
        binding.claimRewardButton.visible(true)
        binding.claimRewardButton.isEnabled = true
        binding.pointsTextContainer.visible(true)

        // The large number is the user's stat value for the metric; the reward points appear later
        // in the ticker after claiming.
        binding.numberOfPointsText.text = "$statValue"
        // Each call starts another looping animator and adds it to pulseAnimators, which
        // onDestroyView stops.
        startPulse(binding.claimRewardButton)

        // Any metric outside the three queued names gets an empty label.
        binding.pointsText.text = when (metric) {
            "points" -> "Points"
            "votes_given" -> "Voted"
            "votes_received" -> "Votes"
            else -> ""
        }

        // Picks the top-user list that matches the metric, labelling each entry with the same word
        // as pointsText.
        val leaderboardData: List<WeeklyLeaderboardItem> = when (metric) {
            "votes_received" -> mapLeaderboardData(currentApiData!!.votes_received.top_users, "Votes")
            "votes_given" -> mapLeaderboardData(currentApiData!!.votes_given.top_users, "Voted")
            "points" -> mapLeaderboardData(currentApiData!!.points.top_users, "Points")
            else -> emptyList()
        }
        binding.weeklyWinnerRecyclerView.adapter = WinnerWeeklyLeaderboardAdapter(leaderboardData)

        // Any unmatched metric falls back to the same background as points.
        val targetBackground = when (metric) {
            "votes_received" -> R.drawable.gradient_quiz_background_1
            "votes_given" -> R.drawable.gradient_explore_leaderboard
            "points" -> R.drawable.weekly_winner_background
            else -> R.drawable.weekly_winner_background
        }
        changeBackgroundSmoothly(targetBackground)

        // Hides the claimed-reward panel left visible by the previous reward's claim animation.
        binding.rewardContainer.visible(false)
    }

    /**
     * Undoes what claimReward changed: children faded to alpha 0 go back to 1, and the box's scale
     * and translation (x and y set translation relative to its layout position) return to their
     * defaults.
     */
    private fun resetUIForNextReward() {
        for (i in 0 until binding.mainLayout.childCount) {
            binding.mainLayout.getChildAt(i).alpha = 1f
        }
        binding.boxAnimation.scaleX = 1f
        binding.boxAnimation.scaleY = 1f
        binding.boxAnimation.translationX = 0f
        binding.boxAnimation.translationY = 0f
        binding.boxAnimation.visibility = View.VISIBLE
        binding.rewardContainer.visible(false)
        binding.claimRewardButton.visible(true)
    }


    /**
     * Sends the claim first, then runs the animation chain: siblings fade over 300 ms, the box
     * moves to centre over 500 ms, grows to 1.4x over 500 ms, settles to 1.35x over 150 ms, shakes
     * in three 120 ms steps, then confetti plays and the reward panel appears 500 ms later, about
     * 2 s after the click.
     */
    private fun claimReward(metric: String) {
        weeklyWinnerLeaderboardViewModel.claimReward(metric)
        // Gives the ticker a digit character list so the number part of the text can roll between
        // values.
        binding.rewardPointsTicker.setCharacterLists(com.robinhood.ticker.TickerUtils.provideNumberList())

        val boxAnimation = binding.boxAnimation
        val mainLayout = binding.mainLayout
        val rootLayout = binding.root

        for (i in 0 until mainLayout.childCount) {
            val child = mainLayout.getChildAt(i)
            if (child != boxAnimation) {
                child.animate().alpha(0f).setDuration(300).start()
            }
        }

        // The target uses the root's size so the box's centre meets the root's centre; x() and y()
        // position the box inside its own parent.
        val boxTargetX = (rootLayout.width / 2f) - (boxAnimation.width / 2f)
        val boxTargetY = (rootLayout.height / 2f) - (boxAnimation.height / 2f)

        boxAnimation.animate()
            .x(boxTargetX)
            .y(boxTargetY)
            .setDuration(500)
            .withEndAction {
                boxAnimation.animate()
                    .scaleX(1.4f)
                    .scaleY(1.4f)
                    .setDuration(500)
                    .withEndAction {
                        boxAnimation.animate()
                            .scaleX(1.35f)
                            .scaleY(1.35f)
                            .setDuration(150)
                            .withEndAction {
                                // The shake moves -25, +50, -25 pixels, so the box ends where it
                                // started horizontally.
                                boxAnimation.animate()
                                    .translationXBy(-25f)
                                    .setDuration(120)
                                    .withEndAction {
                                        boxAnimation.animate()
                                            .translationXBy(50f)
                                            .setDuration(120)
                                            .withEndAction {
                                                boxAnimation.animate()
                                                    .translationXBy(-25f)
                                                    .setDuration(120)
                                                    .withEndAction {
                                                        boxAnimation.visibility = View.GONE
                                                        binding.confettiAnimation.visible(true)
                                                        binding.confettiAnimation.playAnimation()

                                                        binding.confettiAnimation.postDelayed({
                                                            // The reward is read again at the moment the panel
                                                            // appears. Example: a reward of 50 sets the ticker
                                                            // to "50 Points".
                                                            val (_, _, pointsToClaim) = rewardQueue[currentRewardIndex]
                                                            binding.rewardContainer.visible(true)
                                                            binding.rewardPointsTicker.visible(true)
                                                            binding.rewardPointsTicker.text = "$pointsToClaim Points"
                                                            binding.claimRewardButton.visible(false)

                                                            // With three queued rewards, indices 0 and 1 show
                                                            // "Next Reward" and index 2 shows "Dismiss".
                                                            if (currentRewardIndex < rewardQueue.size - 1) {
                                                                 binding.nextOrDismissText.text = "Next Reward"
                                                            }
                                                            else
                                                            {
                                                                binding.nextOrDismissText.text = "Dismiss"
                                                            }
                                                            binding.playAdContainer.visible(true)
                                                            // Set anew on each claim, replacing the previous
                                                            // reward's listener, so it always uses this reward's
                                                            // pointsToClaim.
                                                            binding.playAdButton.setOnClickListener {
                                                                // The claim already grants pointsToClaim, and the ad
                                                                // adds the same amount again, so the ticker shows
                                                                // double. Example: 50 claimed, the ticker rolls to
                                                                // "100 Points" and addPoints(50) is sent.
                                                                showRewardedAd { amount ->
                                                                    binding.confettiAnimation.visible(true)
                                                                    binding.confettiAnimation.playAnimation()
                                                                    val doubledPoints = pointsToClaim * 2
                                                                    binding.rewardPointsTicker.setCharacterLists(TickerUtils.provideNumberList())
                                                                    binding.rewardPointsTicker.setAnimationDuration(1500L)
                                                                    binding.rewardPointsTicker.text = "$doubledPoints Points"
                                                                    binding.playAdContainer.visible(false)
                                                                    weeklyWinnerLeaderboardViewModel.addPoints(pointsToClaim)
                                                                }
                                                            }
                                                        }, 500)
                                                    }
                                                    .start()
                                            }
                                            .start()
                                    }
                                    .start()
                            }
                            .start()
                    }
                    .start()
            }
            .start()
    }

    /**
     * Crossfades over 500 ms by layering the old and new drawables in a TransitionDrawable; if
     * either is null the background stays unchanged. On later calls the current background is the
     * previous TransitionDrawable, which becomes the first layer of the new one.
     */
    private fun changeBackgroundSmoothly(newBackgroundRes: Int) {
        val currentBackground = binding.mainLayout.background
        val newBackground = ContextCompat.getDrawable(requireContext(), newBackgroundRes)

        if (currentBackground != null && newBackground != null) {
            val transition = TransitionDrawable(arrayOf(currentBackground, newBackground))
            binding.mainLayout.background = transition
            transition.startTransition(500)
        }
    }

    /**
     * Positions are 1-based in list order. Example: a stat of 12 with label "Votes" becomes "+12
     * Votes".
     */
    private fun mapLeaderboardData(topUsers: List<com.zenlevia.zenlevia.data.networking.responses.weekly_snapshot_payload.TopUser>, statLabel: String): List<WeeklyLeaderboardItem> {
        return topUsers.mapIndexed { index, user ->
            WeeklyLeaderboardItem(
                position = index + 1,
                id = user.id,
                avatarUrl = user.avatar,
                username = user.username,
                statValue = "+${user.stat_value} $statLabel"
            )
        }
    }

    /**
     * Each half of the pulse takes 800 ms (duration times two), so one grow-and-shrink cycle lasts
     * 1.6 s.
     */
    private fun startPulse(view: View) {
        val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f)
        val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f)
        val scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 1.0f)
        val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 1.0f)

        val duration = 400L
        scaleUpX.duration = duration * 2
        scaleUpY.duration = duration * 2
        scaleDownX.duration = duration * 2
        scaleDownY.duration = duration * 2

        val scaleUpSet = AnimatorSet().apply { playTogether(scaleUpX, scaleUpY) }
        val scaleDownSet = AnimatorSet().apply { playTogether(scaleDownX, scaleDownY) }
        val pulseAnimator = AnimatorSet().apply { playSequentially(scaleUpSet, scaleDownSet) }

        // AnimatorSet has no repeat count, so the loop restarts itself from onAnimationEnd; once
        // the view stops being VISIBLE the loop ends and does not resume on its own.
        pulseAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                if (view.visibility == View.VISIBLE) {
                    pulseAnimator.start()
                }
            }
        })
        pulseAnimator.start()
        pulseAnimators.add(pulseAnimator)
    }

    /**
     * Listeners are removed before cancel() because cancel also fires onAnimationEnd, which would
     * otherwise restart each loop.
     */
    override fun onDestroyView() {
        pulseAnimators.forEach { it.removeAllListeners(); it.cancel() }
        pulseAnimators.clear()
        super.onDestroyView()
    }

    /**
     * Loads asynchronously and stores the ad when ready. After an ad is dismissed or fails to
     * show, it is dropped and a new load starts so a later tap has a fresh ad; after a load
     * failure nothing retries until showRewardedAd calls this again.
     */
    fun loadRewardedAd() {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(requireContext(), "ca-app-pub-0000000000000000/0000000000", adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.e("Dismissed", "Ad was dismissed.")
                            rewardedAd = null
                            loadRewardedAd()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.e("Failed", "Ad failed to show: ${adError.message}")
                            rewardedAd = null
                            loadRewardedAd()
                        }

                        override fun onAdShowedFullScreenContent() {
                        }
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("Failed", "Failed to load ad: ${adError.message}")
                    rewardedAd = null
                }
            })
    }

    /**
     * The callback runs only when the ad reports that the user earned the reward, not when it
     * merely closes; if no ad is loaded, the user sees a toast and a new load starts.
     */
    private fun showRewardedAd(onRewardEarned: (amount: Int) -> Unit) {
        if (rewardedAd != null) {
            rewardedAd?.show(requireActivity()) { rewardItem ->
                val rewardAmount = rewardItem.amount
                onRewardEarned(rewardAmount)
            }
        } else {
            Toast.makeText(requireContext(), "Ad not ready yet. Please wait.", Toast.LENGTH_SHORT).show()
            loadRewardedAd()
        }
    }

    /**
     * Each coin rocks 0 to 15 degrees in 400 ms, swings to -15 in 800 ms and returns to 0 in 400
     * ms, a 1.6 s cycle that repeats while the coin is visible and is stopped in onDestroyView.
     */
    private fun startCoinAnimations() {
        val coins = listOf(binding.coin1, binding.coin2, binding.coin3, binding.coin4)
        coins.forEach { coin ->
            val rotateRight = ObjectAnimator.ofFloat(coin, "rotation", 0f, 15f).apply { duration = 400 }
            val rotateLeft = ObjectAnimator.ofFloat(coin, "rotation", 15f, -15f).apply { duration = 800 }
            val rotateBack = ObjectAnimator.ofFloat(coin, "rotation", -15f, 0f).apply { duration = 400 }
            val animatorSet = AnimatorSet().apply {
                playSequentially(rotateRight, rotateLeft, rotateBack)
            }
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (coin.visibility == View.VISIBLE) {
                        animatorSet.start()
                    }
                }
            })
            animatorSet.start()
            pulseAnimators.add(animatorSet)
        }
    }
}
