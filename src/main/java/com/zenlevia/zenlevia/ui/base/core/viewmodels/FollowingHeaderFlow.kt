/*
 * Presents an untyped source flow as a flow of question-list PagingData; collecting it collects
 * the source through FollowingHeaderCollector, which adds the buttons header.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.paging.PagingData

import com.zenlevia.zenlevia.data.models.QuestionList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FollowingHeaderFlow(private val source: Flow<Any?>) :
    Flow<PagingData<QuestionList>> {
    override suspend fun collect(collector: FlowCollector<PagingData<QuestionList>>) {
        // The source is collected anew for each call to collect.
        source.collect(FollowingHeaderCollector(collector))
    }
}
