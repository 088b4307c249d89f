/*
 * Feeds the home list to the Paging library: load fetches one numbered page, turns each question
 * into a row with ad rows between them, and getRefreshKey chooses the page to reload around the
 * anchor. Keys are page numbers from 1, and loads share no state.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.Constants
import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.networking.MainApi

/**
 * Pages the home feed by 1-based page number and mixes ad slots into each page.
 */
class HomePageQuestionsSource(
    private val api: MainApi
) : PagingSource<Int, QuestionList>() {
    override fun getRefreshKey(state: PagingState<Int, QuestionList>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Yields the anchor page's own number: prevKey 2 gives 3; on page 1, where prevKey is
            // null, nextKey 2 gives 1. A null result restarts from page 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QuestionList> {
        return try {
            val position = params.key ?: 1
            val questionsResponse = api.getHomePageFeedQuestions(position)

            val questionList = mutableListOf<QuestionList>()
            // An ad follows every AD_POST_FREQUENCY-th question of the page.
            questionsResponse.results.forEachIndexed { index, questionResponse ->
                questionList.add(QuestionList.QuestionItem(questionResponse))
                // With a frequency of 3, indexes 2 and 5 of a page each get an ad after them.
                if ((index + 1) % Constants.AD_POST_FREQUENCY.value == 0) {
                    questionList.add(QuestionList.AdItem)
                }
            }

            // An empty result ends paging in both directions
            LoadResult.Page(
                data = questionList,
                prevKey = if (position == 1 || questionsResponse.results.isEmpty()) null else position - 1,
                nextKey = if (questionsResponse.next == null || questionsResponse.results.isEmpty()) null else position + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
