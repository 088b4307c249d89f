/*
 * Pages the featured questions by 1-based page number and places ad markers among them. A null key
 * loads page 1, and the API's next field decides whether another page is offered. An empty result
 * list returns an empty page with both keys null, which stops paging in both directions.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.Constants
import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.networking.MainApi

class FeaturedPagingSource(private val api: MainApi) : PagingSource<Int, QuestionList>() {
    // anchorPosition is an item index; the page that holds it gives the key to reload.
    override fun getRefreshKey(state: PagingState<Int, QuestionList>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QuestionList> {
        val page = params.key ?: 1
        return try {
            val payload = api.getFeaturedPageQuestions(page)
            val hasNext = payload.next != null
            if (payload.results.isNotEmpty()) {
                val response = mutableListOf<QuestionList>()
                payload.results.forEachIndexed { index, item ->
                    response.add(QuestionList.QuestionItem(item))
                    // A frequency of zero would throw ArithmeticException here, which the catch
                    // below turns into LoadResult.Error.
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
            // Any exception from the API call ends up here, so the Paging library shows an error
            // state and a retry loads the same key.
            return LoadResult.Error(e)
        }
    }
}
