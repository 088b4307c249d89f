/*
 * Stores every paging snapshot it receives in the view model's new-page holder, replacing the
 * previous snapshot without changing it.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.paging.PagingData

import com.zenlevia.zenlevia.data.models.QuestionList

import kotlinx.coroutines.flow.FlowCollector

internal class NewQuestionsCollector(private val viewModel: QuestionViewModel):
    FlowCollector<PagingData<QuestionList>> {
    override suspend fun emit(value: PagingData<QuestionList>) {
        // Assigning a private-looking field from outside only compiles because the view model
        // exposes it within this module.
        viewModel._newPageData.value = value
    }

}
