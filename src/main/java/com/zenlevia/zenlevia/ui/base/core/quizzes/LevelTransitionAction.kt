/*
 * Deferred call that asks QuizLevelGame to show the transition into the given next level number.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes

class LevelTransitionAction(
    private val game: QuizLevelGame,
    private val nextLevelNumber: Int
) : () -> Unit {
    override fun invoke() {
        game.showLevelTransition(nextLevelNumber)
    }
}
