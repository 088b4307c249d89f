/*
 * Wraps a deferred call to QuizLevelGame.showFriendAnswer, with the friend, the correct choice and
 * the choice list fixed when the action is built.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes

import com.zenlevia.zenlevia.data.data.Friend

class FriendAnswerAction(
    private val game: QuizLevelGame,
    private val friend: Friend,
    private val correctChoice: String,
    private val allChoices: List<String>
) : () -> Unit {

    override fun invoke() {
        game.showFriendAnswer(friend, correctChoice, allChoices)
    }
}
