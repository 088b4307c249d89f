/*
 * Supplies paging sources of a topic's questions, built from the repository's api and the topic id
 * on each invoke.
 */
package com.zenlevia.zenlevia.data.repository

import androidx.paging.PagingSource
import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.paging.TopicQuestionsPagingSource

internal class TopicQuestionsPagingSourceFactory(
    private val topicId: Int,
    private val repository: MainRepository
) : () -> PagingSource<Int, QuestionList> {

    override fun invoke() = TopicQuestionsPagingSource(repository.api, topicId)
}
