package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.paging.PagingData

import com.zenlevia.zenlevia.data.models.QuestionList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps upstream so every caller's collector receives each page through a HomeHeaderCollector,
 * which prepends the buttons header.
 */
class HomePageDataFlow(private val upstream: Flow<PagingData<QuestionList>>): Flow<PagingData<QuestionList>> {
    override suspend fun collect(collector: FlowCollector<PagingData<QuestionList>>) {
        upstream.collect(
            HomeHeaderCollector(
                collector
            )
        )
    }
}
