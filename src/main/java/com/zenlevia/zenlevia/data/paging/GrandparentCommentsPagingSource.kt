package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsResponse

/**
 * Loads the thread around one comment in a single page; the endpoint takes no page number, so
 * there is never a next or previous key.
 */
class GrandparentCommentsPagingSource(
    private val api: MainApi,
    private val commentId: Int
) : PagingSource<Int, CommentsResponse>() {

    override fun getRefreshKey(state: PagingState<Int, CommentsResponse>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommentsResponse> {
        return try {
            val response = api.getGrandparentComment(commentId)
            LoadResult.Page(data = response.results, prevKey = null, nextKey = null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
