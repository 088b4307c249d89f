/*
 * Feeds the blocked-users list from MainApi.getBlockedUsers, one numbered page per load starting
 * at page 1. Paging calls getRefreshKey on refresh to choose the page to reload.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.blocked_payload.BlockedUsersResponse

class BlockedUsersPagingSource(private val api: MainApi) :
    PagingSource<Int, BlockedUsersResponse>() {


    override fun getRefreshKey(state: PagingState<Int, BlockedUsersResponse>): Int? {
        // Rebuilds the key of the page nearest the last seen position from a neighbour: prevKey 2
        // gives 3, or no prevKey and nextKey 4 gives 3.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, BlockedUsersResponse> {
        val page = params.key ?: 1
        return try {
            val payload = api.getBlockedUsers(page)
            // A null next link marks the last page, so nextKey stays null and loading stops there.
            val hasNext = payload.next != null
            return if (payload.results.isNotEmpty()) {
                // Blocked users pass through as returned.
                LoadResult.Page(
                    data = payload.results,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (hasNext) page + 1 else null
                )
            } else {
                // An empty result ends paging in both directions, even when next is set.
                LoadResult.Page(
                    data = listOf(),
                    prevKey = null,
                    nextKey = null
                )
            }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
