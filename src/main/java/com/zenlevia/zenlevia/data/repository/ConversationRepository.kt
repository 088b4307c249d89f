/*
 * Builds a paged stream of conversations from MainApi, ten items per page, for the user id set
 * beforehand. Each new paging source replaces the stored one, so a refresh invalidates the source
 * that is currently feeding the pager.
 */
package com.zenlevia.zenlevia.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.responses.conversation_payload.ConversationResponse
import com.zenlevia.zenlevia.data.paging.ConversationPagingSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ConversationRepository @Inject constructor(
    private val api: MainApi
): BaseRepository(api) {

    private var currentPagingSource: ConversationPagingSource? = null
    /**
     * The pager reads this with !! each time it builds a source, so setUserId must run before
     * collection starts or a NullPointerException is thrown.
     */
    private var userId: Int? = null

    fun getConversation(): Flow<PagingData<ConversationResponse>> {
        return Pager(
            config = PagingConfig(10),
            pagingSourceFactory = {
                // keep the latest source so refreshConversations() can invalidate it
                ConversationPagingSource(userId!!, api).also {
                    currentPagingSource = it
                }
            }
        ).flow
    }

    fun setUserId(userId: Int) {
        this.userId = userId
    }

    fun refreshConversations() {
        // This does nothing until the pager has created its first source.
        currentPagingSource?.invalidate()
    }

}
