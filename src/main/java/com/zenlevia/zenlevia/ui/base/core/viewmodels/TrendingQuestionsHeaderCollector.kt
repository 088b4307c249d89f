/*
 * Decorates a downstream collector by inserting QuestionList.ButtonsHeaderItem before each
 * snapshot's items and then forwarding it; TrendingQuestionsFlow supplies this wrapper.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem

import com.zenlevia.zenlevia.data.models.QuestionList

import kotlinx.coroutines.flow.FlowCollector

class TrendingQuestionsHeaderCollector(private val collector: FlowCollector<PagingData<QuestionList>>) : FlowCollector<PagingData<QuestionList>> {
    override suspend fun emit(value: PagingData<QuestionList>) {
        // Prepend the buttons header before passing the page on
        val data = value.insertHeaderItem(item = QuestionList.ButtonsHeaderItem)
        // Emit suspends until downstream finishes with the headed snapshot, so upstream cannot
        // deliver the next one sooner.
        collector.emit(data)
    }
}
