/*
 * Serves the users who liked one comment to the Paging library, fetched from MainApi in 1-based
 * pages with the comment id fixed at construction. Paging calls load with each key, and
 * getRefreshKey picks the key that a reload after invalidation starts from.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.user_likes_payload.UserLikesResponse

class CommentLikesPagingSource(
    private val api: MainApi,
    private val commentId: Int
) : PagingSource<Int, UserLikesResponse>() {

    /**
     * Recovers the key of the page nearest the scroll anchor. A page loaded with key 3 has prevKey
     * 2, so 2 + 1 gives 3. The first page has no prevKey, so its nextKey 2 minus 1 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, UserLikesResponse>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserLikesResponse> {
        return try {
            val page = params.key ?: 1
            val response  = api.getCommentLikes(commentId, page)
            val nextKey = if(response.next == null) null else page + 1
            val prevKey = if (page == 1) null else page - 1

            if (response.results.isNotEmpty()) {
                LoadResult.Page(
                    data = response.results,
                    nextKey = nextKey,
                    prevKey = prevKey
                )
            } else {
                // An empty result stops paging in both directions, even when the page number is
                // above 1.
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
