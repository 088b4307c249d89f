/*
 * Writes each paging snapshot from its upstream into the view model's question response holder,
 * where observers see the latest unchanged snapshot.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.paging.PagingData

import com.zenlevia.zenlevia.data.models.QuestionList

import kotlinx.coroutines.flow.FlowCollector

internal class QuestionPageCollector(private val viewModel: QuestionViewModel) : FlowCollector<PagingData<QuestionList>> {

    override suspend fun emit(value: PagingData<QuestionList>) {
        viewModel._questionResponse.value = value
    }

}
