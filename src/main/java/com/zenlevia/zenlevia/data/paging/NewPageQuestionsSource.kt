/*
 * Pages the newest questions from MainApi by 1-based page number and wraps each result as a
 * QuestionItem. An AdItem is inserted after every Constants.AD_POST_FREQUENCY.value-th question.
 * The ad count restarts on each page because it uses the index within the current response only.
 */
package com.zenlevia.zenlevia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevia.zenlevia.data.Constants
import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.networking.MainApi

class NewPageQuestionsSource(
     private val api: MainApi
): PagingSource<Int, QuestionList>() {
    override fun getRefreshKey(state: PagingState<Int, QuestionList>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Derives the anchor page's own number from whichever neighbour key exists; with no
            // anchor, the refresh starts at page 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QuestionList> {
        return try {
            val position = params.key ?: 1
            val questionsResponse = api.getNewQuestions(position)

            val nextQuestionsResponse = questionsResponse.next

            val outputList = if(questionsResponse.results.isEmpty())
                emptyList()
            else{
                val questionList = mutableListOf<QuestionList>()
                questionsResponse.results.forEachIndexed { index, questionResponse ->
                    val adPositionReached = index + 1
                    val question = QuestionList.QuestionItem(questionResponse)
                    questionList.add(question)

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
            LoadResult.Error(e)
        }
    }

}
