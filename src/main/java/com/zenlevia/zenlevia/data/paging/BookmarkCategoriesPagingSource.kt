/*
 * Loads bookmark categories page by page, picking one of two getBookmarkCategories overloads once
 * from profileId. Forward paging stops on a null next or on an empty page.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.bookmark_categories_payload.BookmarkCategoriesResponse

/**
 * Pages bookmark categories by 1-based page number: the caller's own without a profile id, the
 * given profile's otherwise.
 */
class BookmarkCategoriesPagingSource(
    private val api: MainApi,
    private val profileId: Int?
) : PagingSource<Int, BookmarkCategoriesResponse>() {

    override fun getRefreshKey(state: PagingState<Int, BookmarkCategoriesResponse>): Int? = state.anchorPosition?.let { anchorPosition ->
        val anchorPage = state.closestPageToPosition(anchorPosition)
        anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }

    /**
     * Both overloads share the same page arithmetic; only the request differs.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BookmarkCategoriesResponse> {
        return try {
            val page = params.key ?: 1
            // profileId is fixed at construction, so every page of one source comes from the same
            // endpoint variant.
            val response = if (profileId == null) {
                api.getBookmarkCategories(page)
            } else {
                api.getBookmarkCategories(profileId, page)
            }
            // An empty page ends forward paging even when next is set, which keeps Paging from
            // requesting empty pages forever. Page 1 has no previous key.
            LoadResult.Page(
                data = response.results,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (response.next == null || response.results.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            // Any exception is returned as an error result rather than thrown.
            LoadResult.Error(e)
        }
    }
}
