/*
 * Pages user search results for the Paging library: load percent-encodes the query and fetches one
 * numbered page of matching users, and getRefreshKey turns the anchor back into a page number.
 */
package com.zenlevia.zenlevia.data.paging

import android.net.Uri
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.follower_payload.FollowerResponse

/**
 * Pages the users whose usernames match the query; the query is percent-encoded for its path
 * segment.
 */
class SearchUserPagingSource(
    private val api: MainApi,
    private val query: String,
) : PagingSource<Int, FollowerResponse>() {
    override fun getRefreshKey(state: PagingState<Int, FollowerResponse>): Int? {
        // An anchor on page 4 has prevKey 3, giving 4; on page 1 the nextKey of 2 gives 1.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FollowerResponse> {
        val page = params.key ?: 1
        return try {
            val payload = api.searchUser(Uri.encode(query), page)
            if (payload.results.isNotEmpty()) {
                // nextKey follows the response's next link only; prevKey stops at page 1.
                LoadResult.Page(
                    data = payload.results,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (payload.next != null) page + 1 else null
                )
            } else {
                // An empty result has no keys, so paging halts here.
                LoadResult.Page(data = listOf(), prevKey = null, nextKey = null)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
