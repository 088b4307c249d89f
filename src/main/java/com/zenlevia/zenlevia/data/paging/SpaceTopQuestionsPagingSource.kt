package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.Constants
import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.networking.MainApi

class SpaceTopQuestionsPagingSource (
    private val api: MainApi,
    private val spaceId: Int,
): PagingSource<Int, QuestionList>() {
    override fun getRefreshKey(state: PagingState<Int, QuestionList>): Int? {
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QuestionList> {
        try {
            // Start refresh at page 1 if undefined.
            val currentPage = params.key ?: 1
            val response = api.getSpaceTopQuestions(spaceId, currentPage)
            val prevKey = if(currentPage == 1) null else currentPage -1
            // True when the server has no further page. It is turned into a null nextKey below.
            val nextKey = response.next == null
            return if(response.results.isNotEmpty()) {
                LoadResult.Page(
                    data = response.results.flatMapIndexed {
                            // The index restarts at 0 on every page, so ad placement repeats per
                            // page. If the value were 4, questions 4 and 8 of a 10-item page would
                            // each be followed by an ad, giving 12 entries.
                            index,
                            questionResponse ->
                        if((index + 1) % Constants.AD_POST_FREQUENCY.value == 0) {
                            listOf(
                                QuestionList.QuestionItem(questionResponse),
                                QuestionList.AdItem,
                            )
                        } else {
                            listOf(
                                QuestionList.QuestionItem(questionResponse)
                            )
                        }
                    },
                    prevKey = prevKey,
                    nextKey = if(nextKey) null else currentPage + 1,
                )
            } else {
                // No results means no neighbouring pages are requested.
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            }
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }
}
