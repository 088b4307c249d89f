/*
 * Forwards every PagingData of question lists from a collected flow into the view model's
 * _followingPageData holder.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.paging.PagingData

import com.zenlevia.zenlevia.data.models.QuestionList

import kotlinx.coroutines.flow.FlowCollector

internal class FollowingPageDataCollector(private val viewModel: QuestionViewModel) :
    FlowCollector<PagingData<QuestionList>> {
    override suspend fun emit(value: PagingData<QuestionList>) {
        // The newest emission overwrites the earlier one.
        viewModel._followingPageData.value = value
    }
}
