/*
 * Holds the state for the direct-message screens: paged thread lists, one conversation and
 * follower search results go out as state flows, while create and mute results go out as LiveData.
 * Each paging method launches a coroutine in viewModelScope that caches the repository flow in
 * that scope and copies each emitted page set into its flow. getConversation calls setUserId on
 * the conversation repository before it asks for the flow. Create and mute are suspend functions,
 * so the caller supplies the coroutine.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.CreateConversationResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessTextResponse
import com.zenlevia.zenlevia.data.networking.responses.conversation_payload.ConversationResponse
import com.zenlevia.zenlevia.data.networking.responses.direct_message_list_payload.DirectMessageListResponse
import com.zenlevia.zenlevia.data.networking.responses.search_followers_payload.SearchFollowersResponse
import com.zenlevia.zenlevia.data.repository.ConversationRepository
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DirectMessageViewModel @Inject constructor(
    private val repository: MainRepository,
    private val conversationRepository: ConversationRepository
) : BaseViewModel(repository) {

    /**
     * The public property exposes this same mutable flow. Until getDirectMessages emits, it holds
     * empty paging data.
     */
    val _directMessageListData = MutableStateFlow<PagingData<DirectMessageListResponse>>(PagingData.empty())
    val directMessageListData = _directMessageListData

    val _conversationData = MutableStateFlow<PagingData<ConversationResponse>>(PagingData.empty())
    val conversationData: StateFlow<PagingData<ConversationResponse>> = _conversationData

    /**
     * searchFollowers and getAllFollowers both write to this flow, so it holds whichever emitted
     * last.
     */
    val _searchFollowersResponse = MutableStateFlow<PagingData<SearchFollowersResponse>>(PagingData.empty())
    val searchFollowersResponse = _searchFollowersResponse

    private val _createConversationData: MutableLiveData<Resource<CreateConversationResponse>> = MutableLiveData()
    val createConversationData: MutableLiveData<Resource<CreateConversationResponse>> get() = _createConversationData

    private val _muteConversationResponse: MutableLiveData<Resource<SuccessTextResponse>> = MutableLiveData()
    val muteConversationResponse: MutableLiveData<Resource<SuccessTextResponse>> get() = _muteConversationResponse

    /**
     * Each call launches another collector, and earlier collectors keep running until
     * viewModelScope is cleared.
     */
    fun getDirectMessages() = viewModelScope.launch {
        repository.getDirectMessages().cachedIn(viewModelScope).collect {
            _directMessageListData.value=it
        }
    }

    fun searchFollowers(query: String) = viewModelScope.launch {
        repository.searchFollowers(query).cachedIn(viewModelScope).collect {
            _searchFollowersResponse.value=it
        }
    }

    /**
     * The body is identical to searchFollowers and passes the query through unchanged.
     */
    fun getAllFollowers(query: String) = viewModelScope.launch {
        repository.searchFollowers(query).cachedIn(viewModelScope).collect {
            _searchFollowersResponse.value=it
        }
    }

    /**
     * setUserId runs before getConversation, so the id is set when the flow is requested.
     * collectLatest drops work on an older page set once a newer one arrives.
     */
    fun getConversation(userId: Int) = viewModelScope.launch {
        conversationRepository.setUserId(userId)
        conversationRepository.getConversation()
            .cachedIn(viewModelScope)
            .collectLatest { pagingData ->
                _conversationData.value=pagingData
            }
    }

    /**
     * Only delegates to the repository and changes no state in this class.
     */
    fun refreshConversations() {
        conversationRepository.refreshConversations()
    }

    /**
     * LiveData's value setter must run on the main thread, so callers must call this from it.
     */
    suspend fun createConversation(userId: Int) {
        _createConversationData.value = repository.createConversation(userId)
    }

    suspend fun muteConversation(conversationId: Int) {
        _muteConversationResponse.value = repository.muteConversation(conversationId)
    }

    /**
     * Observers receive null after this and must handle it.
     */
    fun resetMuteResponse() {
        _muteConversationResponse.value = null
    }
}
