/*
 * Loads each page of questions with getProfileAMA and tells Paging which neighbouring pages exist.
 * Any exception from the call becomes LoadResult.Error instead of propagating, so Paging can
 * report it and retry.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.ama_payload.AMAResponse

/**
 * The ask-me-anything questions put to profileId, paged by number from 1.
 */
class AMAPagingSource(
    private val api: MainApi,
    private val profileId: Int
) : PagingSource<Int, AMAResponse>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AMAResponse> {
        return try {
            // Paging passes a null key on the first load, which maps to page 1.
            val currentPage = params.key ?: 1
            val response = api.getProfileAMA(profileId, currentPage)
            // Page 1 has no previous key, and a next key exists only while the server reports
            // next. For example, page 3 with next set gives keys 2 and 4.
            LoadResult.Page(
                data = response.results,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if (response.next == null) null else currentPage + 1
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, AMAResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Rebuilds the anchor page's own number: prevKey 2 means page 3, and on page 1 nextKey
            // 2 minus 1 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
