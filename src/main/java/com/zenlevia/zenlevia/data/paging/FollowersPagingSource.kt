/*
 * Fetches the followers of userId page by page with getUserFollowers. Page keys are consecutive
 * numbers, and the response's next field marks the last page. Errors are returned as
 * LoadResult.Error rather than thrown.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.follower_payload.FollowerResponse

/**
 * The users who follow userId, paged by number from 1.
 */
class FollowersPagingSource(
    private val userId: Int,
    private val api: MainApi
) : PagingSource<Int, FollowerResponse>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FollowerResponse> {
        return try {
            // Null on the initial load, so the first request asks for page 1.
            val currentPage = params.key ?: 1
            val response = api.getUserFollowers(userId, currentPage)
            // Page 1 has no previous key, and a null next gives no next key. For example, page 4
            // with next set gives keys 3 and 5.
            LoadResult.Page(
                data = response.results,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if (response.next == null) null else currentPage + 1
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, FollowerResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // The anchor's page number is prevKey plus 1, or nextKey minus 1 for page 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
