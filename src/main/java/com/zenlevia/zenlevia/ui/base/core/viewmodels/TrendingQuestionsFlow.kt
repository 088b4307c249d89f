/*
 * Wraps an upstream paging flow so each collector receives every trending snapshot after
 * TrendingQuestionsHeaderCollector has prepended the buttons header.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.paging.PagingData

import com.zenlevia.zenlevia.data.models.QuestionList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrendingQuestionsFlow(private val upstream: Flow<PagingData<QuestionList>>): Flow<PagingData<QuestionList>> {
    override suspend fun collect(collector: FlowCollector<PagingData<QuestionList>>) {
        // Each collect call starts its own upstream collection, wrapping that caller's collector
        // in a new header collector.
        upstream.collect(
            TrendingQuestionsHeaderCollector(
                collector
            )
        )
    }
}
