/*
 * Pages through the questions similar to questionId, keyed by 1-based page number, and places ad
 * markers among the results. Each load wraps every result in QuestionItem and appends AdItem after
 * each block of AD_POST_FREQUENCY results. Empty results end paging, and any exception becomes
 * LoadResult.Error.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.Constants
import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.networking.MainApi

class ExploreQuestionPagingSource(
    private val api: MainApi,
    private val questionId: Int,
) : PagingSource<Int, QuestionList>() {
    override fun getRefreshKey(state: PagingState<Int, QuestionList>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QuestionList> {
        val page = params.key ?: 1
        return try {
            val payload = api.getSimilarQuestions(questionId, page)
            val hasNext = payload.next != null
            val result = payload.results
            return if (result.isNotEmpty()) {
                val response = mutableListOf<QuestionList>()
                payload.results.forEachIndexed { index, item ->
                    response.add(QuestionList.QuestionItem(item))
                    // Counting is 1-based within the page: with a frequency of 3, seven results
                    // give Q1 Q2 Q3 Ad Q4 Q5 Q6 Ad Q7, and the count restarts on each page.
                    if ((index + 1) % Constants.AD_POST_FREQUENCY.value == 0) {
                        response.add(QuestionList.AdItem)
                    }
                }
                LoadResult.Page(
                    data = response,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (hasNext) page + 1 else null
                )
            } else {
                LoadResult.Page(
                    data = listOf(),
                    prevKey = null,
                    nextKey = null
                )
            }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
