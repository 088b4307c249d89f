/*
 * Loads the direct message list in 1-based pages for the Paging library, and the API call receives
 * only the page number. Each response's next field decides whether a further page is requested.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.direct_message_list_payload.DirectMessageListResponse

class DirectMessageListPagingSource(
    private val api: MainApi
) : PagingSource<Int, DirectMessageListResponse>() {

    /**
     * Rebuilds the key of the page closest to the anchor from its neighbours' keys, as prevKey + 1
     * or else nextKey - 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DirectMessageListResponse>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DirectMessageListResponse> {
        return try {
            val page = params.key ?: 1
            val response = api.getDirectMessageList(page)
            // Example: on page 2, a response with next set gives nextKey 3, while a null next
            // gives null and appending ends.
            val nextKey = if(response.next == null) null else page + 1
            val prevKey = if (page == 1) null else page - 1

            if (response.results.isNotEmpty()) {
                LoadResult.Page(
                    data = response.results,
                    nextKey = nextKey,
                    prevKey = prevKey
                )
            } else {
                // An empty result drops both keys, so no further pages are requested either way.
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
