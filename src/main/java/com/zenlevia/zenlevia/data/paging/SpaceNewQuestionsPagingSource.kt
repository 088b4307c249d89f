package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.Constants
import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.networking.MainApi

class SpaceNewQuestionsPagingSource (
    private val api: MainApi,
    private val spaceId: Int,
): PagingSource<Int, QuestionList>() {
    /**
     * Uses the closest page's neighbour keys to refresh near where the user is. A page after page
     * 2 has prevKey 2, so its own key 3 is recovered from 2 + 1.
     */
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
            val response = api.getSpaceNewQuestions(spaceId, currentPage)
            val prevKey = if(currentPage == 1) null else currentPage -1
            // This is a flag, not a key. It is true when the server reports no further page.
            val nextKey = response.next == null
            return if(response.results.isNotEmpty()) {
                LoadResult.Page(
                    data = response.results.flatMapIndexed {
                            // An ad entry is added after every AD_POST_FREQUENCY-th question. The
                            // index restarts on each page, so ads are counted per page, not across
                            // the feed. If the value were 5, a 12-question page would become 14
                            // entries, with ads after items 5 and 10.
                            index,
                            it ->
                        if((index + 1) % Constants.AD_POST_FREQUENCY.value == 0) {
                            listOf(
                                QuestionList.QuestionItem(it),
                                QuestionList.AdItem,
                            )
                        } else {
                            listOf(
                                QuestionList.QuestionItem(it)
                            )
                        }
                    },
                    prevKey = prevKey,
                    nextKey = if(nextKey) null else currentPage + 1,
                )
            } else {
                // An empty result ends paging both ways, even on a page after 1.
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
