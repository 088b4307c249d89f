/*
 * Copies each paging snapshot of a space's top questions into the view model's matching holder,
 * replacing the prior snapshot with no header added.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.paging.PagingData

import com.zenlevia.zenlevia.data.models.QuestionList

import kotlinx.coroutines.flow.FlowCollector

internal class SpaceTopQuestionsCollector(private val viewModel: QuestionViewModel) :
    FlowCollector<PagingData<QuestionList>> {

    override suspend fun emit(value: PagingData<QuestionList>) {
        viewModel._spaceTopQuestionsResponse.value = value
    }
}
