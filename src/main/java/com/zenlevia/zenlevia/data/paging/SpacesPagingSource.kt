/*
 * Loads the list of spaces page by page for the Paging library, requesting numbered pages from
 * MainApi.getSpaces starting at 1. Any exception from the call is returned as LoadResult.Error
 * instead of being thrown.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.space_payload.SpaceResponse

class SpacesPagingSource (
    private val api: MainApi,
): PagingSource<Int, SpaceResponse>() {
    override fun getRefreshKey(state: PagingState<Int, SpaceResponse>): Int? {
        // Either neighbour key gives back the anchor page's own number: prevKey 4 plus 1 or
        // nextKey 6 minus 1 both give 5.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SpaceResponse> {
        try {
            val currentPage = params.key ?: 1
            val response = api.getSpaces(currentPage)
            val prevKey = if(currentPage == 1) null else currentPage - 1
            val nextKey = if(response.next == null) null else currentPage + 1
            // An empty results list yields an empty Page with both keys null, which stops paging
            // in both directions even if the response had a next link.
            return if(response.results.isNotEmpty()) {
                LoadResult.Page(
                    data = response.results,
                    prevKey = prevKey,
                    nextKey = nextKey,
                )
            } else {
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null,
                )
            }
        } catch(exception: Exception) {
            return LoadResult.Error(exception)
        }
    }
}
