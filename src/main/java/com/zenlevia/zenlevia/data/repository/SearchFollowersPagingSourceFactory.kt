/*
 * Supplies paging sources of follower search results for one username. A new search term needs a
 * new factory, because the name is fixed at construction.
 */
package com.zenlevia.zenlevia.data.repository

import androidx.paging.PagingSource
import com.zenlevia.zenlevia.data.networking.responses.search_followers_payload.SearchFollowersResponse
import com.zenlevia.zenlevia.data.paging.SearchFollowersPagingSource

internal class SearchFollowersPagingSourceFactory(
    private val username: String,
    private val repository: MainRepository
) : () -> PagingSource<Int, SearchFollowersResponse> {

    override fun invoke() = SearchFollowersPagingSource(repository.api, username)
}
