/*
 * Loads a space's moderators page by page for the Paging library, asking
 * MainApi.getSpaceModerators for numbered pages that start at 1. load turns each response into a
 * Page whose keys are the page numbers just below and just above it. getRefreshKey works out the
 * number of the page nearest the scroll anchor, so a refresh resumes there.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.follower_payload.FollowerResponse

class SpaceModeratorsPagingSource(
    private val spaceId: Int,
    private val api: MainApi
) : PagingSource<Int, FollowerResponse>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FollowerResponse> {

        try {
            val currentPage = params.key ?: 1
            val response = api.getSpaceModerators(spaceId, currentPage)
            val prevKey = if (currentPage == 1) null else currentPage - 1
            // Page 1 has no previous key, and a null next link ends forward loading, so page 3
            // with a next link gets keys 2 and 4.
            val nextKey = if (response.next == null) null else currentPage + 1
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
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, FollowerResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
