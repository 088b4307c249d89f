/*
 * Shows the results-screen extras 400 ms after posting: confetti, reward points with an overshoot
 * pop, an optional reward-ad offer, the best-time animation, and fade-ins of the time labels and
 * the exit button.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes

import android.view.View
import android.view.animation.OvershootInterpolator

import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentQuizLevelGameBinding

class ShowResultsAction(
    private val binding: FragmentQuizLevelGameBinding,
    private val isBetterAttempt: Boolean,
    private val starsEarned: Int,
    private val game: QuizLevelGame,
    private val bestTime: String
) : () -> Unit {
    override fun invoke() {
        binding.starsContainer.postDelayed({
            binding.confettiAnimation.visibility = View.VISIBLE
            binding.rewardPoints.visibility = View.VISIBLE
            binding.rewardPoints.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(400)
                .setInterpolator(OvershootInterpolator())
                .start()
            // The reward-ad button and spotlight appear only for an improved attempt with at least
            // one star; for example, a better attempt with 0 stars shows neither.
            if (isBetterAttempt && starsEarned > 0) {
                binding.watchRewardAdButton.visible(true)
                binding.spotlight.visibility = View.VISIBLE
            }

            // The view model formats the total quiz time before it is compared with the stored
            // best-time string.
            game.animateBestTimeIfNeeded(
                game.viewModel.msToMinutesSeconds(game.viewModel.totalQuizTimeMs),
                bestTime
            )
            binding.bestQuizTime.animate().alpha(1f).setDuration(300).start()
            binding.currentQuizTime.animate().alpha(1f).setDuration(300).start()
            binding.exitQuizButton.animate().alpha(1f).setDuration(400).start()
        }, 400)
    }
}
