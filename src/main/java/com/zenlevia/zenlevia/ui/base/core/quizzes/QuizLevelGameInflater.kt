/*
 * Singleton function that inflates the quiz level layout binding from the given inflater, with no
 * parent view attached.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes

import android.view.LayoutInflater

import com.zenlevia.zenlevia.databinding.FragmentQuizLevelGameBinding

object QuizLevelGameInflater : (LayoutInflater) -> FragmentQuizLevelGameBinding {
    override fun invoke(p0: LayoutInflater): FragmentQuizLevelGameBinding =
        FragmentQuizLevelGameBinding.inflate(p0)
}
