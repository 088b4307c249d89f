/*
 * Forwards every PagingData of bookmark categories emitted by a collected flow into the view
 * model's _bookmarkCategoriesResponse holder.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.paging.PagingData

import com.zenlevia.zenlevia.data.networking.responses.bookmark_categories_payload.BookmarkCategoriesResponse

import kotlinx.coroutines.flow.FlowCollector

internal class BookmarkCategoriesCollector(private val viewModel: QuestionViewModel) :
    FlowCollector<PagingData<BookmarkCategoriesResponse>> {
    override suspend fun emit(value: PagingData<BookmarkCategoriesResponse>) {
        // Each emission overwrites the held value rather than merging with the earlier one.
        viewModel._bookmarkCategoriesResponse.value = value
    }
}
