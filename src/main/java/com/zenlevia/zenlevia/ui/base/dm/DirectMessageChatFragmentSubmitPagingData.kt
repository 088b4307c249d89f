/*
 * Passes conversation paging data to the chat adapter, where submitData suspends until newer data
 * replaces it.
 */
package com.zenlevia.zenlevia.ui.base.dm

import androidx.paging.PagingData

import com.zenlevia.zenlevia.data.networking.responses.conversation_payload.ConversationResponse

suspend fun DirectMessageChatFragment.submitPagingData(data: PagingData<ConversationResponse>) {
    directMessageChatAdapter.submitData(data)
}
