package com.zenlevia.zenlevia.ui.base.core.viewmodels

import com.zenlevia.zenlevia.data.models.QuestionList

/**
 * Returns false only for a QuestionItem with this postId, so headers survive filtering.
 */
private fun deletePostFilter7(postId: Int): suspend (QuestionList) -> Boolean = { questionList ->
    when (questionList) {
        is QuestionList.QuestionItem -> questionList.questionResponse.id != postId
        else -> true
    }
}
