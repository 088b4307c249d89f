/*
 * Wraps a single question fetch as a one-page paging source. It calls the API with the question
 * id, wraps the first result in one QuestionList item, and sets no previous or next key, so paging
 * ends after this page.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.networking.MainApi

class QuestionPagingSource(
    private val api: MainApi,
    private val questionId: Int
) : PagingSource<Int, QuestionList>() {

    override fun getRefreshKey(state: PagingState<Int, QuestionList>): Int? {
        // Returns the anchor position as the key; load never reads the key, so a refresh fetches
        // the same question again.
        return state.anchorPosition
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QuestionList> {
        return try {
            val postResponse = api.getQuestion(
                questionId
            )
            val data = mutableListOf<QuestionList>()
            // If results is empty, indexing [0] throws, and the catch below turns that into an
            // error result.
            data.add(QuestionList.QuestionItem(postResponse.results[0]))
            LoadResult.Page(
                data,
                prevKey = null,
                nextKey = null
            )
        } catch (exe: Exception) {
            LoadResult.Error(exe)
        }
    }
}
