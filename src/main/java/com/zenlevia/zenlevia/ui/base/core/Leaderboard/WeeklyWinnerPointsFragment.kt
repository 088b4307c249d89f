/*
 * Shows the weekly points winner screen with a ranked list and a reward claim button, using a view
 * model shared with the host activity. Two observers feed the screen: the weekly snapshot fills
 * the list and the current user's points, and the claim response sets the ticker text. The claim
 * button pulses in a loop until onDestroyView cancels it. Tapping the button sends the claim and
 * starts a chain of animations, each step begun from the previous step's end action. The chain
 * ends by showing the ticker, and the ticker's text comes from the claim response whenever that
 * arrives.
 */
package com.zenlevia.zenlevia.ui.base.core.Leaderboard

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.activityViewModels
import com.robinhood.ticker.TickerUtils
import com.zenlevia.zenlevia.data.adapters.WeeklyLeaderboardItem
import com.zenlevia.zenlevia.data.adapters.WinnerWeeklyLeaderboardAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.weekly_snapshot_payload.WeeklySnapshotPayload
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.databinding.FragmentWeeklyWinnerPointsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WeeklyWinnerPointsFragment :
    Hilt_WeeklyWinnerPointsFragment<FragmentWeeklyWinnerPointsBinding>(FragmentWeeklyWinnerPointsBinding::inflate) {

    /**
     * activityViewModels gives this fragment the activity's instance, so the snapshot and claim
     * results outlive this fragment's view.
     */
    private val weeklyWinnerLeaderboardViewModel by activityViewModels<WeeklyWinnerLeaderboardViewModel>()

    /**
     * Holds the infinite pulse so onDestroyView can cancel it; it is null before the view is built
     * and after it is destroyed.
     */
    private var pulseAnimatorSet: AnimatorSet? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            weeklyWinnerLeaderboardViewModel.apply {
                // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
                // binding is never touched without a view.
                weeklySnapshotData.observe(viewLifecycleOwner) { result ->
                    when(result){
                        is Resource.Success -> {
                            val payload = result.value

                            val leaderboardItems =
                                mapLeaderboardData(payload)

                            // A new adapter is built on every Success, replacing the previous list
                            // rather than updating it.
                            weeklyWinnerRecyclerView.adapter = WinnerWeeklyLeaderboardAdapter(
                                leaderboardItems
                            )

                            // The user's own points come from current_user, apart from the
                            // top_users list.
                            numberOfPointsText.text = payload.points.current_user.stat_value.toString()
                        }
                        is Resource.Failure -> {
                            // Failures go to the shared handleApiError, and other states such as
                            // loading fall to the empty else branch.
                            handleApiError(result)
                        }
                        else -> {}
                    }
                }

                // The ticker shows the points that the claim was answered with.
                claimRewardResponse.observe(viewLifecycleOwner) { result ->
                    when (result) {
                        is Resource.Success -> rewardPointsTicker.text = "+${result.value.reward_points} Points"
                        is Resource.Failure -> handleApiError(result)
                        else -> {}
                    }
                }
            }

            // Keyframes 1 → 1.05 → 1 grow the button by 5% and back within each 800 ms cycle;
            // because the start and end values match, RESTART loops without a jump.
            val scaleX = ObjectAnimator.ofFloat(claimRewardButton, "scaleX", 1f, 1.05f, 1f).apply {
                duration = 800
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                interpolator = AccelerateDecelerateInterpolator()
            }

            val scaleY = ObjectAnimator.ofFloat(claimRewardButton, "scaleY", 1f, 1.05f, 1f).apply {
                duration = 800
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                interpolator = AccelerateDecelerateInterpolator()
            }

            // playTogether keeps both axes in step, so the button scales evenly rather than
            // stretching.
            val animatorSet = AnimatorSet().apply {
                playTogether(scaleX, scaleY)
                start()
            }
            pulseAnimatorSet = animatorSet


            claimRewardButton.setOnClickListener {

                // Disabling the button first stops a second tap from sending another claim and
                // restarting the animation chain.
                claimRewardButton.isEnabled = false

                // The request is sent before the animation, and its result reaches the ticker only
                // through the claimRewardResponse observer.
                weeklyWinnerLeaderboardViewModel.claimReward(rewardType = "points")

                // Gives the ticker a digit list so changes to the number roll through digits
                // instead of switching at once.
                rewardPointsTicker.setCharacterLists(TickerUtils.provideNumberList())

                // Root size is read at click time, after layout, so width and height hold their
                // measured values.
                val rootView = root
                val rootWidth = rootView.width.toFloat()
                val rootHeight = rootView.height.toFloat()

                // Only direct children of mainLayout fade, and the identity check keeps
                // boxAnimation visible as the one element that stays.
                for (i in 0 until mainLayout.childCount) {
                    val child: View = mainLayout.getChildAt(i)
                    if (child !== boxAnimation) {
                        child.animate()
                            .alpha(0f)
                            .setDuration(300)
                            .start()
                    }
                }

                // For example, a 1080×1920 root and a 300×300 box give targetX 390 and targetY
                // 810. Since x and y are in the parent's coordinates, this centres the box on
                // screen only if its parent starts at the root's origin.
                val targetX = (rootWidth / 2) - (boxAnimation.width / 2f)
                val targetY = (rootHeight / 2) - (boxAnimation.height / 2f)

                boxAnimation.animate()
                    .x(targetX)
                    .y(targetY)
                    .setDuration(500)
                    .withEndAction {
                        // The box grows to 1.4 over 500 ms, then settles to 1.35 over 150 ms
                        // before shaking.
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

                                        val shakeDistance = 25f
                                        val shakeDuration = 120L

                                        // The shake moves −25, +50, then −25 pixels, netting zero,
                                        // so the box ends back at its centred x after 360 ms.
                                        boxAnimation.animate()
                                            .translationXBy(-shakeDistance)
                                            .setDuration(shakeDuration)
                                            .withEndAction {

                                                boxAnimation.animate()
                                                    .translationXBy(shakeDistance * 2)
                                                    .setDuration(shakeDuration)
                                                    .withEndAction {

                                                        boxAnimation.animate()
                                                            .translationXBy(-shakeDistance)
                                                            .setDuration(shakeDuration)
                                                            .withEndAction {

                                                                // About 1510 ms after the tap (500 + 500 + 150 +
                                                                // 360), the box is removed and confetti takes its
                                                                // place.
                                                                boxAnimation.visibility = View.GONE
                                                                confettiAnimation.visibility = View.VISIBLE
                                                                confettiAnimation.playAnimation()

                                                                // The ticker appears 500 ms into the confetti; if
                                                                // the claim response has not yet arrived, it shows
                                                                // whatever text it had before.
                                                                confettiAnimation.postDelayed({

                                                                    rewardPointsTicker.visibility= View.VISIBLE

                                                                    // The ticker pops to 1.5 over 300 ms and returns to
                                                                    // normal size over 200 ms.
                                                                    rewardPointsTicker.animate()
                                                                        .scaleX(1.5f)
                                                                        .scaleY(1.5f)
                                                                        .setDuration(300)
                                                                        .withEndAction {
                                                                            rewardPointsTicker.animate()
                                                                                .scaleX(1f)
                                                                                .scaleY(1f)
                                                                                .setDuration(200)
                                                                                .start()
                                                                        }
                                                                        .start()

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

        }
    }

    override fun onDestroyView() {
        // The pulse is cancelled before super so the infinite animator stops holding the button
        // from the destroyed view.
        pulseAnimatorSet?.cancel()
        pulseAnimatorSet = null
        super.onDestroyView()
    }

    /**
     * Rank is index + 1, so the order of top_users as received decides positions, and an empty
     * list gives an empty leaderboard.
     */
    private fun mapLeaderboardData(
        apiData: WeeklySnapshotPayload
    ): List<WeeklyLeaderboardItem> {

        val topUsers = apiData.points.top_users

        return topUsers.mapIndexed { index, user ->
            WeeklyLeaderboardItem(
                id = user.id,
                position = index + 1,
                avatarUrl = user.avatar,
                username = user.username,
                statValue = "+${user.stat_value} Points"
            )
        }
    }

}
