/*
 * Pages a leaderboard for one metric from MainApi, keyed by 1-based page number. Each successful
 * fetch passes the response's current user and week end time to the optional callbacks and then
 * returns the leaderboard rows as a Page.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.leaderboard_payload.CurrentUser
import com.zenlevia.zenlevia.data.networking.responses.leaderboard_payload.Leaderboard

class LeaderboardPagingSource(
    private val api: MainApi,
    private val metric: String,
    private val onCurrentUserLoaded: ((CurrentUser) -> Unit)? = null,
    private val onWeekendTimeLoaded: ((String) -> Unit)? = null
): PagingSource<Int, Leaderboard>() {
    /**
     * Recovers the anchor page's own number from a neighbour key: prevKey 2 gives 3, and on the
     * first page nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Leaderboard>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Leaderboard> {
        return try {
            val position = params.key ?: 1
            val leaderboardResponse = api.getLeaderboard(metric, position)
            // These callbacks run on every successful page load, not just the first. An exception
            // they throw is caught below as an Error.
            onCurrentUserLoaded?.invoke(leaderboardResponse.results.current_user)
            onWeekendTimeLoaded?.invoke(leaderboardResponse.results.week_end_time)

            LoadResult.Page(
                data = leaderboardResponse.results.leaderboard,
                prevKey = if(position == 1) null else position - 1,
                nextKey = if(leaderboardResponse.next == null) null else position + 1
            )
        }
        catch (e: Exception){
            LoadResult.Error(e)
        }
    }
}
