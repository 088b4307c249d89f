package com.zenlevia.zenlevia.ui.base.core.viewmodels

import com.zenlevia.zenlevia.data.models.QuestionList

/**
 * Keeps every item except QuestionItems whose id matches postId; other kinds always pass.
 */
internal fun deletePostFilter2(postId: Int): suspend (QuestionList) -> Boolean = { questionList ->
    when (questionList) {
        is QuestionList.QuestionItem -> questionList.questionResponse.id != postId
        else -> true
    }
}
