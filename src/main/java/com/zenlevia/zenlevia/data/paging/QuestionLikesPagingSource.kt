/*
 * Pages through the users who liked one question by asking the API for numbered pages, starting at
 * page 1. Each load returns that page's results along with the keys of its neighbouring pages.
 * Paging stops when the response has no next link or comes back empty, and any exception is
 * returned as an error result.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.user_likes_payload.UserLikesResponse

class QuestionLikesPagingSource(
    private val api: MainApi,
    private val questionId: Int
) : PagingSource<Int, UserLikesResponse>() {

    override fun getRefreshKey(state: PagingState<Int, UserLikesResponse>): Int? {
        // Recovers the key of the page nearest the anchor: its prevKey plus 1, or else its nextKey
        // minus 1; for example, prevKey 2 gives 3, and a first page with nextKey 2 gives 1.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserLikesResponse> {
        val currentPage = params.key ?: 1
        return try {
            val userLikesResponse = api.getQuestionLikes(
                questionId, currentPage
            )
            val data = userLikesResponse.results
            // An empty result list ends paging in both directions, whatever the page number.
            if (data.isNotEmpty()){
                LoadResult.Page(
                    data,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (userLikesResponse.next != null) currentPage + 1 else null
                )
            }else{
                LoadResult.Page(
                    listOf(),
                    prevKey = null,
                    nextKey = null
                )
            }
        } catch (exe: Exception) {
             LoadResult.Error(exe)
        }
    }
}
