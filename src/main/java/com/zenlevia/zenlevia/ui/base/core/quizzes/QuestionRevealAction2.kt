/*
 * Brings the timer container to full scale and opacity in 100 ms, then restarts the round with the
 * response's time_limit, shows the lifeline row and enables every given answer button.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes

import android.view.View

import com.google.android.material.button.MaterialButton
import com.zenlevia.zenlevia.data.networking.responses.quiz_game_level_questions_payload.QuizGameLevelQuestionsResponse
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentQuizLevelGameBinding

class QuestionRevealAction2(
    private val binding: FragmentQuizLevelGameBinding,
    private val game: QuizLevelGame,
    private val response: QuizGameLevelQuestionsResponse,
    private val buttons: List<MaterialButton>
) : () -> Unit {

    override fun invoke() {
        binding.timerContainer.animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(100)
            .withEndAction {
                with(binding.timerContainer) {
                    // The values are assigned directly because the animation leaves translationX
                    // and visibility untouched; the game hears about the new question only after
                    // this reset.
                    translationX = 0f
                    alpha = 1f
                    scaleX = 1f
                    scaleY = 1f
                    visibility = View.VISIBLE
                }
                game.onNewQuestion(response.time_limit)
                binding.lifelineContainer.visible(true)
                buttons.forEach { btn -> btn.isEnabled = true }
            }
            .start()
    }
}
