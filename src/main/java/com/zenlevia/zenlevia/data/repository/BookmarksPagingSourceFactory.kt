/*
 * Supplies paging sources of a profile's bookmark categories from the repository's api. The
 * profile id may be null and is passed to the source as it is.
 */
package com.zenlevia.zenlevia.data.repository

import androidx.paging.PagingSource
import com.zenlevia.zenlevia.data.networking.responses.bookmark_categories_payload.BookmarkCategoriesResponse
import com.zenlevia.zenlevia.data.paging.BookmarkCategoriesPagingSource

internal class BookmarksPagingSourceFactory(
    private val profileId: Int?,
    private val repository: MainRepository
) : () -> PagingSource<Int, BookmarkCategoriesResponse> {

    override fun invoke() = BookmarkCategoriesPagingSource(repository.api, profileId)
}
