/*
 * One step of a chained ad sequence that shares a single counter: each call decrements it, so 2
 * becomes 1 and shows another ad, and 1 becomes 0 and runs onComplete.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes

import kotlin.jvm.internal.Ref

class ShowNextAdAction(
    private val remainingAds: Ref.IntRef,
    private val onComplete: () -> Unit,
    private val game: QuizLevelGame
) : () -> Unit {

    override fun invoke() {
        remainingAds.element--
        if (remainingAds.element > 0) {
            game.showNextAd(remainingAds, onComplete)
        } else {
            onComplete()
        }
    }
}
