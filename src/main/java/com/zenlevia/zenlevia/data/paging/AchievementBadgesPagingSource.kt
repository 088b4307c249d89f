/*
 * Fetches badge categories page by page with getAchievementBadges for the fixed profileId. Each
 * loaded page carries the keys of its neighbours. A failure turns into an error result that Paging
 * can surface and retry.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.achievement_category_payload.AchievementCategoryResponse

/**
 * One profile's achievement categories (badges) with their unlocked counts, keyed by 1-based page
 * number.
 */
class AchievementBadgesPagingSource(
    private val api: MainApi,
    private val profileId: Int
) : PagingSource<Int, AchievementCategoryResponse>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AchievementCategoryResponse> {
        return try {
            // A null key means the initial load, which starts at page 1.
            val nextPageNumber = params.key ?: 1
            val result = api.getAchievementBadges(profileId, nextPageNumber)
            // No previous key on page 1. A null next from the server ends forward paging;
            // otherwise the next key is this page plus one.
            LoadResult.Page(
                data = result.results,
                prevKey = if (nextPageNumber == 1) null else nextPageNumber - 1,
                nextKey = if (result.next == null) null else nextPageNumber + 1
            )
        } catch (e: Exception) {
            // Any exception, network or parsing, becomes an error page instead of crashing the
            // collector.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, AchievementCategoryResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Page keys are consecutive, so prevKey plus 1 (or nextKey minus 1 on the first page)
            // recovers the anchor page's number.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
