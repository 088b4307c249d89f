/*
 * Pages through the levels of one quiz game, requesting numbered pages for the quiz game id and
 * starting at page 1. Each non-empty page links back unless it is page 1, and links forward only
 * while the response carries a next link. An empty result stops paging, and any exception is
 * returned as an error result instead of being rethrown.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.quiz_level_payload.QuizGameLevelsResponse

class QuizGameLevelsPagingSource(
    private val quizGameId: Int,
    private val api: MainApi): PagingSource<Int, QuizGameLevelsResponse>() {

    override fun getRefreshKey(state: PagingState<Int, QuizGameLevelsResponse>): Int? {
        // Recovers the nearest page's own key from its neighbours: prevKey plus 1, or nextKey
        // minus 1 when there is no previous page.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QuizGameLevelsResponse> {
        // A null key marks the initial load, which starts at page 1.
        val currentPage = params.key ?: 1
        return try {
            val quizGameLevelsApiResponse = api.getQuizGameLevels(quizGameId, currentPage)
            val data = quizGameLevelsApiResponse.results
            // For example, page 3 with a next link yields prevKey 2 and nextKey 4; page 1 without
            // one yields null for both.
            if (data.isNotEmpty()){
                LoadResult.Page(
                    data,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (quizGameLevelsApiResponse.next != null) currentPage + 1 else null
                )
            } else{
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
