/*
 * Loads either a profile's questions or all of its posts, chosen once by isAllPosts at
 * construction. Both endpoints use the same numbered paging, so key handling and refresh work the
 * same way in both modes.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionResponse

class ProfileQuestionsPagingSource(
    private val api: MainApi,
    private val profileId: Int,
    private val isAllPosts: Boolean
) : PagingSource<Int, QuestionResponse>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QuestionResponse> {
        return try {
            val nextPageNumber = params.key ?: 1
            // Switching between the two lists needs a new source, because the flag is a
            // constructor value.
            val result = if (isAllPosts) api.getProfilePostsAll(profileId, nextPageNumber)
                         else api.getProfileQuestions(profileId, nextPageNumber)
            if (result.results.isNotEmpty()) {
                LoadResult.Page(
                    data = result.results,
                    prevKey = if (nextPageNumber == 1) null else nextPageNumber - 1,
                    nextKey = if (result.next == null) null else nextPageNumber + 1
                )
            } else {
                // An empty page has no keys, so an empty first page leaves the list empty with
                // nothing more to load.
                LoadResult.Page(
                    data = listOf(),
                    prevKey = null,
                    nextKey = null
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, QuestionResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
