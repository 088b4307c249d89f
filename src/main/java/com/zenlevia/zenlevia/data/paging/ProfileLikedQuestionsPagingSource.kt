/*
 * Loads a profile's liked questions from the API and wraps them as list items, with ad items
 * placed between them. Each load turns one numbered page of questions into QuestionItem entries
 * with AdItem entries spliced in. getRefreshKey picks the anchor page's number for reloading.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.Constants
import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.networking.MainApi

class ProfileLikedQuestionsPagingSource(
    private val api: MainApi, private val profileId: Int
) : PagingSource<Int, QuestionList>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QuestionList> {
        return try {
            val nextPageNumber = params.key ?: 1
            val result = api.getProfileLikedQuestions(profileId, nextPageNumber)
            if (result.results.isNotEmpty()) {
                val results = mutableListOf<QuestionList>()
                // An ad item follows every AD_POST_FREQUENCY questions
                result.results.forEachIndexed { index, question ->
                    results.add(QuestionList.QuestionItem(questionResponse = question))
                    // The count restarts on each page: with a frequency of 5 and 12 questions, ads
                    // follow the 5th and 10th, so the page holds 14 items.
                    if ((index + 1) % Constants.AD_POST_FREQUENCY.value == 0) results.add(QuestionList.AdItem)
                }
                LoadResult.Page(
                    data = results,
                    prevKey = if (nextPageNumber == 1) null else nextPageNumber - 1,
                    nextKey = if (result.next == null) null
                    else (nextPageNumber + 1)
                )
            } else {
                // An empty response ends paging in both directions.
                LoadResult.Page(
                    data = listOf(),
                    prevKey = null,
                    nextKey = null
                )
            }
        } catch (e: Exception) {
            // Exceptions from the API call are returned as an error result instead of being
            // thrown.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, QuestionList>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
