/*
 * Pages through the full list of quiz games with no filtering id, requesting numbered pages from 1
 * upward. Keys follow the response: no previous key on page 1, and a next key only while the
 * server gives a next link. An empty result ends paging, and any exception becomes an error
 * result.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.quiz_game_payload.QuizGameResponse

class QuizGamePagingSource(
    private val api: MainApi): PagingSource<Int, QuizGameResponse>() {

    override fun getRefreshKey(state: PagingState<Int, QuizGameResponse>): Int? {
        // Refresh resumes at the anchored page's key, taken as prevKey plus 1, or nextKey minus 1
        // on the first page.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QuizGameResponse> {
        val currentPage = params.key ?: 1
        return try {
            val quizGameApiResponse = api.getQuizGames(currentPage)
            val data = quizGameApiResponse.results
            // An empty page gives null keys in both directions, so nothing further loads even
            // partway through.
            if (data.isNotEmpty()){
                LoadResult.Page(
                    data,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (quizGameApiResponse.next != null) currentPage + 1 else null
                )
            } else{
                LoadResult.Page(
                    listOf(),
                    prevKey = null,
                    nextKey = null
                )
            }
        } catch (exe: Exception) {
            // Any exception from the call is returned as an error result instead of being
            // rethrown.
            LoadResult.Error(exe)
        }
    }
}
