/*
 * Passes each similar-questions paging snapshot straight into the view model's holder, replacing
 * the previous one; no buttons header is added here.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.paging.PagingData

import com.zenlevia.zenlevia.data.models.QuestionList

import kotlinx.coroutines.flow.FlowCollector

internal class SimilarQuestionsCollector(private val viewModel: QuestionViewModel) :
    FlowCollector<PagingData<QuestionList>> {

    override suspend fun emit(value: PagingData<QuestionList>) {
        viewModel._similarQuestionsData.value = value


    }

}
