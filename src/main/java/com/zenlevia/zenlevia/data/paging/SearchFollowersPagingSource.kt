/*
 * Gives the Paging library the caller's matching followers: load fetches one numbered page for the
 * fixed username, and getRefreshKey maps the anchor back to its page number.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.search_followers_payload.SearchFollowersResponse

/**
 * Pages the caller's followers whose names match the username, by 1-based page number; an empty
 * username matches every follower.
 */
class SearchFollowersPagingSource(
    private val api: MainApi,
    private val username: String
) : PagingSource<Int, SearchFollowersResponse>() {

    override fun getRefreshKey(state: PagingState<Int, SearchFollowersResponse>): Int? = state.anchorPosition?.let { anchorPosition ->
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // prevKey 2 gives page 3; on page 1 only nextKey is set, so 2 gives 1.
        anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchFollowersResponse> {
        return try {
            val page = params.key ?: 1
            val response = api.searchFollowers(username, page)
            // The username goes through as given. prevKey depends only on the page number, so an
            // empty page 3 still points back to 2, while nextKey stops on an empty page or a
            // missing next link.
            LoadResult.Page(
                data = response.results,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (response.next == null || response.results.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
