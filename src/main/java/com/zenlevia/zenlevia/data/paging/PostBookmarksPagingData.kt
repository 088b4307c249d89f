/*
 * Pages one user's bookmarked posts in one bookmark category from MainApi, keyed by 1-based page
 * number. Each page's results become QuestionItems, with an AdItem inserted after every
 * Constants.AD_POST_FREQUENCY.value-th item counted within that page. This lets feed rows and ad
 * rows share the QuestionList type.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.Constants
import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.networking.MainApi

class PostBookmarksPagingData(
    private val api: MainApi,
    private val bookmarkCategoryId: Int,
    private val userId: Int
): PagingSource<Int, QuestionList>() {
    override fun getRefreshKey(state: PagingState<Int, QuestionList>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QuestionList> {
        return try {
            // Page 1 is the start for the initial load and for refreshes without an anchor.
            // prevKey is null only there or on an empty page.
            val position = params.key ?: 1
            val questionsResponse = api.getBookmarkedPosts(bookmarkCategoryId, userId, position)

            val nextQuestionsResponse = questionsResponse.next

            val outputList = if(questionsResponse.results.isEmpty())
                emptyList()
            else{
                val questionList = mutableListOf<QuestionList>()
                questionsResponse.results.forEachIndexed { index, questionResponse ->
                    val adPositionReached = index + 1
                    val question = QuestionList.QuestionItem(questionResponse)
                    questionList.add(question)

                    // For example, with a frequency of 4, a page of 8 posts yields 10 rows, with
                    // ads at list indexes 4 and 9.
                    if(adPositionReached % Constants.AD_POST_FREQUENCY.value == 0){
                        questionList.add(QuestionList.AdItem)
                    }
                }
                questionList

            }

            // An empty result ends paging in both directions
            LoadResult.Page(
                data = outputList,
                prevKey = if(position == 1 || questionsResponse.results.isEmpty()) null else position - 1,
                nextKey = if(nextQuestionsResponse == null || questionsResponse.results.isEmpty()) null else position + 1
            )
        }
        catch (e: Exception){
            // Any Exception thrown while fetching or building the page is returned as an Error
            // result instead of a Page.
            LoadResult.Error(e)
        }
    }
}
