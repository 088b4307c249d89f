/*
 * Supplies paging sources of a user's conversations from the repository's api.
 */
package com.zenlevia.zenlevia.data.repository

import androidx.paging.PagingSource
import com.zenlevia.zenlevia.data.networking.responses.conversation_payload.ConversationResponse
import com.zenlevia.zenlevia.data.paging.ConversationPagingSource

internal class ConversationPagingSourceFactory(
    private val userId: Int,
    private val repository: MainRepository
) : () -> PagingSource<Int, ConversationResponse> {

    /**
     * Here the user id comes first and the api second, unlike the api-first factories.
     */
    override fun invoke() = ConversationPagingSource(userId, repository.api)
}
