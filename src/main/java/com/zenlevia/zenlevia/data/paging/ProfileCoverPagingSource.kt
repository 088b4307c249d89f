/*
 * Loads profile cover images from the API for the Paging library, using page numbers that start at
 * 1 as keys. load fetches one page and works out the keys of its neighbours from the page number
 * and the response's next field. getRefreshKey maps the viewport anchor back to the page to reload
 * after invalidation.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.profile_cover_payload.ProfileCoverResponse

class ProfileCoverPagingSource(
    private val api: MainApi,
) : PagingSource<Int, ProfileCoverResponse>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProfileCoverResponse> {
        return try {
            // A null key means the initial load, so paging starts at page 1.
            val nextPageNumber = params.key ?: 1
            val result = api.getProfileImageCovers(nextPageNumber)
            if (result.results.isNotEmpty()) {
                LoadResult.Page(
                    data = result.results,
                    prevKey = if (nextPageNumber == 1) null else nextPageNumber - 1,
                    nextKey = if (result.next == null) null
                    else (nextPageNumber + 1)
                )
            } else {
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

    override fun getRefreshKey(state: PagingState<Int, ProfileCoverResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // This yields the anchor page's own number: page 3 has prevKey 2, giving 3, and page 1
            // has only nextKey 2, giving 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
