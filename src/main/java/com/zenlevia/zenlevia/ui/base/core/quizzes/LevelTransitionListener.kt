/*
 * Runs the staged level-intro animation after an earlier animator finishes, then advances the
 * quiz. Each step starts inside the previous step's end action, so the order is fixed: the level
 * label fades in, the level number pulses horizontally, there is a pause, and then the overlay
 * fades out while the root view slides back in. The view model moves to the next question only
 * when the root animation ends.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.zenlevia.zenlevia.databinding.FragmentQuizLevelGameBinding

class LevelTransitionListener(
    private val binding: FragmentQuizLevelGameBinding,
    private val game: QuizLevelGame
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        binding.tvLevelLabel.animate()
            .alpha(1f)
            .setDuration(400)
            .withEndAction {
                binding.tvLevelNumber.alpha = 1f
                // The number starts squeezed horizontally, so the next step's scaleX of 1.5 reads
                // as a pop; scaleY stays at 1 throughout.
                binding.tvLevelNumber.scaleX = 0.5f
                binding.tvLevelNumber.scaleY = 1f
                binding.tvLevelNumber.animate()
                    .scaleX(1.5f)
                    .setDuration(250)
                    .withEndAction {
                        binding.tvLevelNumber.animate()
                            .scaleX(1.0f)
                            .setDuration(300)
                            .withEndAction {
                                // Counting from the animator's end, the fade begins after 400 +
                                // 250 + 300 + 500 = 1450 ms.
                                binding.levelOverlay.postDelayed({
                                    binding.levelOverlay.animate()
                                        .alpha(0f)
                                        .setDuration(300)
                                        .withEndAction {
                                            binding.levelOverlay.visibility = View.GONE
                                        }
                                        .start()
                                    binding.root.animate()
                                        .alpha(1f)
                                        .translationY(0f)
                                        .setDuration(300)
                                        .setInterpolator(DecelerateInterpolator())
                                        .withEndAction {
                                            // Advancing here, and not earlier, keeps the next
                                            // question hidden until the slide-in finishes; if
                                            // currentQuestion is null, the UI is left as it is.
                                            game.viewModel.goToNextQuestion()
                                            game.viewModel.currentQuestion.value?.let { game.updateQuizUI(it) }
                                        }
                                        .start()
                                }, 500) // 0.5s delay before fade starts
                            }
                            .start()
                    }
                    .start()
            }
            .start()
    }
}
