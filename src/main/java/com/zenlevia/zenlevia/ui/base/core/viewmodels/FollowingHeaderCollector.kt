/*
 * Adapts an untyped flow to a typed downstream collector: each value is cast to PagingData of
 * question lists, given a ButtonsHeaderItem header, then emitted downstream.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem

import com.zenlevia.zenlevia.data.models.QuestionList

import kotlinx.coroutines.flow.FlowCollector

internal class FollowingHeaderCollector(private val collector: FlowCollector<PagingData<QuestionList>>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only the PagingData class is checked at runtime, so any other value fails here with
        // ClassCastException.
        val pagingData = (value as PagingData<QuestionList>).insertHeaderItem(
            item = QuestionList.ButtonsHeaderItem
        )
        // Every emission gets its own header, so each new PagingData carries it again.
        collector.emit(pagingData)
    }
}
