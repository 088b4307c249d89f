/*
 * Fetches achievements page by page, passing categoryId, profileId and showUnlocked unchanged to
 * getAchievements for every page. A null categoryId is forwarded as is. Keys are consecutive page
 * numbers, and the server's next field decides where paging ends.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.achievement_payload.AchievementResponse

/**
 * One profile's achievements of a category, locked or unlocked as showUnlocked asks, keyed by
 * 1-based page number.
 */
class AchievementsPagingSource(
    private val api: MainApi,
    private val categoryId: Int?,
    private val profileId: Int,
    private val showUnlocked: Boolean
) : PagingSource<Int, AchievementResponse>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AchievementResponse> {
        return try {
            // The first load arrives with no key and starts at page 1.
            val nextPageNumber = params.key ?: 1
            val result = api.getAchievements(categoryId, profileId, showUnlocked, nextPageNumber)
            // Page 1 gets no previous key. The next key is the page plus one only while the
            // response's next is non-null; for example, page 2 with next null ends at 2.
            LoadResult.Page(
                data = result.results,
                prevKey = if (nextPageNumber == 1) null else nextPageNumber - 1,
                nextKey = if (result.next == null) null else nextPageNumber + 1
            )
        } catch (e: Exception) {
            // Failures become LoadResult.Error, so Paging shows an error state and can retry.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, AchievementResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Given consecutive keys, the page holding the anchor is prevKey plus 1, or nextKey
            // minus 1 when the page has no previous key.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
