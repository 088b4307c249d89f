/*
 * Pages through the conversation with one user, fetched from MainApi by user id and 1-based page
 * number. load turns each response into a page that has a next key only while the response reports
 * a next page. getRefreshKey chooses the page a refresh resumes from.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.conversation_payload.ConversationResponse

class ConversationPagingSource(
    private val userId: Int,
    private val api: MainApi
) : PagingSource<Int, ConversationResponse>() {
    /**
     * Example: with the anchor on a page loaded as key 4, its prevKey 3 yields 4. The fallback of
     * 1 matches the default that load applies to a null key.
     */
    override fun getRefreshKey(state: PagingState<Int, ConversationResponse>): Int? {
        // Derives the page key of the page closest to the anchor position, falling back to the first page
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        } ?: 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ConversationResponse> {
        return try {
            val page = params.key ?: 1
            val response = api.getConversation(userId, page)
            val nextKey = if(response.next == null) null else page + 1
            // Page 1 has no previous key, so backward loading stops there, while page 5 points
            // back to 4.
            val prevKey = if (page == 1) null else page - 1
            if (response.results.isNotEmpty()) {
                LoadResult.Page(
                    data = response.results,
                    nextKey = nextKey,
                    prevKey = prevKey
                )
            } else {
                LoadResult.Page(
                    data = emptyList(),
                    nextKey = null,
                    prevKey = null
                )
            }

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
