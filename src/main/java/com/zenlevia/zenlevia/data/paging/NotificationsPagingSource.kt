/*
 * Pages the user's notifications for one filter string from MainApi, keyed by 1-based page number,
 * and returns each response's results unchanged as a Page.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.notifications_payload.NotificationsResponse

class NotificationsPagingSource(
    private val api: MainApi,
    private val notificationFilter: String,
): PagingSource<Int, NotificationsResponse>() {
    override fun getRefreshKey(state: PagingState<Int, NotificationsResponse>): Int? {
        // Returns the anchor page's own number, found as prevKey + 1 or nextKey - 1, or null when
        // nothing is anchored.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationsResponse> {
        return try {
            // A null key means the initial load or a refresh with no anchor; both start at page 1.
            val position = params.key ?: 1
            val questionsResponse = api.getUserNotifications(notificationFilter, position)

            val nextQuestionsResponse = questionsResponse.next

            val outputList = if(questionsResponse.results.isEmpty())
                emptyList()
            else{
                questionsResponse.results
            }

            // An empty result ends paging in both directions
            LoadResult.Page(
                data = outputList,
                prevKey = if(position == 1 || questionsResponse.results.isEmpty()) null else position - 1,
                nextKey = if(nextQuestionsResponse == null || questionsResponse.results.isEmpty()) null else position + 1
            )
        }
        catch (e: Exception){
            // Any Exception from the request is returned as an Error result, which Paging exposes
            // as an error load state.
            LoadResult.Error(e)
        }
    }

}
