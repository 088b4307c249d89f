/*
 * Handles pages of SearchFollowersResponse rather than QuestionList; each snapshot overwrites the
 * view model's search followers holder, with no header inserted and no other processing.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.paging.PagingData

import com.zenlevia.zenlevia.data.networking.responses.search_followers_payload.SearchFollowersResponse

import kotlinx.coroutines.flow.FlowCollector

internal class SearchFollowersCollector(private val viewModel: QuestionViewModel) :
    FlowCollector<PagingData<SearchFollowersResponse>> {

    override suspend fun emit(value: PagingData<SearchFollowersResponse>) {
        viewModel._searchFollowersResponse.value = value
    }
}
