package com.zenlevia.zenlevia.ui.base.core.viewmodels

import com.zenlevia.zenlevia.data.models.QuestionList

/**
 * Keeps every item except QuestionItems whose id matches postId; other kinds always pass.
 * Returns false only for a QuestionItem with this postId, so headers survive filtering.
 */
internal fun deletePostFilter(postId: Int): suspend (QuestionList) -> Boolean = { questionList ->
    when (questionList) {
        is QuestionList.QuestionItem -> questionList.questionResponse.id != postId
        else -> true
    }
}
