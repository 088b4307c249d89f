/*
 * Pages a space's members for the Paging library: load fetches the page for the fixed space id,
 * and getRefreshKey works out which page to reload from the list anchor.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.follower_payload.FollowerResponse

/**
 * The members of one space, paged from 1. A load with no results stops paging in both directions.
 */
class SpaceMembersPagingSource(
    private val api: MainApi,
    private val spaceId: Int
) : PagingSource<Int, FollowerResponse>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FollowerResponse> {
        return try {
            // A null key, as on the first load or a refresh with no anchor, means page 1.
            val currentPage = params.key ?: 1
            val response = api.getSpaceMembers(spaceId, currentPage)
            if (response.results.isNotEmpty()) {
                // With results, page 3 points back to 2 and forward to 4 only while the response
                // carries a next link.
                LoadResult.Page(
                    data = response.results,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (response.next == null) null else currentPage + 1,
                )
            } else {
                LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)
            }
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, FollowerResponse>): Int? {
        // The anchor page's prevKey plus 1 is its own number; on page 1, nextKey 2 minus 1 gives
        // 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
