/*
 * Pages GIF search results from MainApi.searchGifs, using the string cursor in each response's
 * next field as the key for the following page. Loading only goes forward, because every Page has
 * a null prevKey.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.tenor_payload.TenorResponse
import java.net.URLEncoder

class TenorPagingSource (
    private val api: MainApi,
    private val query: String?,
): PagingSource<String, TenorResponse>() {
    override fun getRefreshKey(state: PagingState<String, TenorResponse>): String? {
        val key = state.anchorPosition?.let {
            anchorPosition ->
                state.closestItemToPosition(anchorPosition)
        }
        // Returning null makes a refresh start again from the first request with an empty cursor.
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, TenorResponse> {
        try {
            // The first load has no key and sends an empty cursor, and the query is URL-encoded as
            // UTF-8 or passed as null when it is absent.
            val currentPage = params.key ?: ""
            val response = api.searchGifs(query?.let { URLEncoder.encode(it, "UTF-8") }, currentPage)
            val nextKey = response.next
            return if(response.results.isNotEmpty()) {
                LoadResult.Page(
                    data = response.results,
                    prevKey = null,
                    nextKey = nextKey
                )
            } else {
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null,
                )
            }
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }
}
