/*
 * Feeds one topic's questions to the Paging library: load fetches a numbered page for the fixed
 * topic id and turns it into question rows with ad rows between them, while getRefreshKey maps the
 * anchor back to a page number from 1.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.Constants
import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.networking.MainApi

/**
 * Pages the questions of one topic, with an ad row after every AD_POST_FREQUENCY-th question.
 */
class TopicQuestionsPagingSource(
    private val api: MainApi,
    private val topicId: Int,
) : PagingSource<Int, QuestionList>() {
    override fun getRefreshKey(state: PagingState<Int, QuestionList>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // prevKey 2 gives page 3; page 1 has only nextKey 2, giving 1.
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QuestionList> {
        // Read before the try; null on the first load means page 1.
        val page = params.key ?: 1
        return try {
            val payload = api.getTopicQuestions(topicId, page)
            if (payload.results.isNotEmpty()) {
                val rows = mutableListOf<QuestionList>()
                payload.results.forEachIndexed { index, item ->
                    rows.add(QuestionList.QuestionItem(item))
                    // An ad row follows every AD_POST_FREQUENCY-th question; the index restarts
                    // on each page.
                    if ((index + 1) % Constants.AD_POST_FREQUENCY.value == 0) {
                        // With a frequency of 4, a page of 10 questions becomes 12 rows, with ads
                        // after the 4th and 8th.
                        rows.add(QuestionList.AdItem)
                    }
                }
                LoadResult.Page(
                    data = rows,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (payload.next != null) page + 1 else null
                )
            } else {
                // Zero results, even past page 1, end paging both ways.
                LoadResult.Page(data = listOf(), prevKey = null, nextKey = null)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

