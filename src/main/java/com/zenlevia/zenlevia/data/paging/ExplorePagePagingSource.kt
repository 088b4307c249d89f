/*
 * Loads the explore feed one numbered page at a time, mixing header rows and questions into one
 * list of ExplorePageItem. Page 1 also fetches spaces and the leaderboard and puts them ahead of
 * that page's questions, so they appear once at the top. An unauthorized leaderboard call becomes
 * a placeholder row, and every other failure turns the whole page into LoadResult.Error.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.models.ExplorePageItem
import com.zenlevia.zenlevia.data.networking.MainApi
import retrofit2.HttpException
import java.net.HttpURLConnection

class ExplorePagePagingSource(private val api: MainApi) :
    PagingSource<Int, ExplorePageItem>() {
    /**
     * Example: if the closest page has prevKey 2 it is page 3, so page 3 is reloaded; for page 1
     * prevKey is null and nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ExplorePageItem>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ExplorePageItem> {
        val page = params.key ?: 1
        return try {
            // Questions are fetched first, so if that call fails the spaces and leaderboard calls
            // are skipped.
            val payload = api.getExplorePageQuestions(page)
            val elements = mutableListOf<ExplorePageItem>()
            if (page == 1) {
                val spaces = api.getSpaces(1)
                elements.add(ExplorePageItem.Spaces(spaces))
                val leaderboard = try {
                    api.getExploreLeaderboardDetails()
                } catch (exception: HttpException) {
                    if (exception.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        null
                    } else {
                        throw exception
                    }
                }
                if (leaderboard != null) {
                    elements.add(ExplorePageItem.Leaderboard(leaderboard))
                } else {
                    elements.add(ExplorePageItem.LeaderboardUnauthorized)
                }
            }
            payload.results.forEach {
                elements.add(ExplorePageItem.Question(it))
            }
            // Empty results end paging both ways; page 1 still keeps the spaces and leaderboard
            // rows built above.
            return if (payload.results.isNotEmpty()) {
                LoadResult.Page(
                    data = elements,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (payload.next != null) page + 1 else null
                )
            } else {
                LoadResult.Page(
                    data = elements,
                    prevKey = null,
                    nextKey = null
                )
            }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
