/*
 * Loads the comments of one question as 1-based pages for the Paging library, passing the optional
 * commentId to the API call for every page. A next key is offered only when the response's next
 * field is non-null.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsResponse

class CommentsPagingSource(
    private val api: MainApi,
    private val questionId: Int,
    private val commentId: Int?,
) : PagingSource<Int, CommentsResponse>() {

    /**
     * Returns the key of the page nearest the anchor: prevKey plus one, or else nextKey minus one.
     * A null result, as before any item has been shown, makes load start at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CommentsResponse>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommentsResponse> {
        return try {
            val page = params.key ?: 1
            val response = api.getQuestionComments(questionId, commentId, page)
            val nextKey = if(response.next == null) null else page + 1
            val prevKey = if (page == 1) null else page - 1

            if (response.results.isNotEmpty()) {
                LoadResult.Page(
                    data = response.results,
                    nextKey = nextKey,
                    prevKey = prevKey
                )
            } else {
                LoadResult.Page(
                    data = emptyList(),
                    nextKey = null,
                    prevKey = null
                )
            }
        } catch (e: Exception) {
            // Any thrown Exception is returned as LoadResult.Error, so Paging reports a failed
            // load instead of the exception leaving load.
            LoadResult.Error(e)
        }
    }

}
