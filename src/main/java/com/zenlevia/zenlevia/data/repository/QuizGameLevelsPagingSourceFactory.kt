/*
 * Supplies paging sources of a quiz game's levels. Each is built new from the game id and the
 * repository's api, with the id passed first.
 */
package com.zenlevia.zenlevia.data.repository

import androidx.paging.PagingSource
import com.zenlevia.zenlevia.data.networking.responses.quiz_level_payload.QuizGameLevelsResponse
import com.zenlevia.zenlevia.data.paging.QuizGameLevelsPagingSource

internal class QuizGameLevelsPagingSourceFactory(
    private val quizGameId: Int,
    private val repository: MainRepository
) : () -> PagingSource<Int, QuizGameLevelsResponse> {

    override fun invoke() = QuizGameLevelsPagingSource(quizGameId, repository.api)
}
