/*
 * Shows a per-second countdown in tvFriendTimer and, once the full duration elapses, returns the
 * game to the quiz.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes

import android.os.CountDownTimer
import com.zenlevia.zenlevia.databinding.FragmentQuizLevelGameBinding
import kotlin.jvm.internal.Ref

class FriendCountdownTimer(
    private val seconds: Ref.IntRef,
    private val binding: FragmentQuizLevelGameBinding,
    private val game: QuizLevelGame,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // The counter is shared, so the caller sees each decrement; 30 becomes 29s.
        seconds.element -= 1
        binding.tvFriendTimer.text = "${seconds.element.toString()}s"
    }

    override fun onFinish() {
        game.returnToQuiz()
    }
}
