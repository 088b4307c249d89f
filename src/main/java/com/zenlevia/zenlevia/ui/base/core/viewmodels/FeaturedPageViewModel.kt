/*
 * Exposes a paged stream of featured questions, plus the results of like, dislike and vote
 * actions, to the UI. On construction it starts collecting the repository's paging flow, cached in
 * the view model's scope, into a state flow that starts empty. Each action launches a coroutine in
 * viewModelScope, waits for the repository call, and sets the returned Resource on its own
 * LiveData, so observers see the latest result of each action.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.SuccessResponse
import com.zenlevia.zenlevia.data.networking.responses.VoteResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class FeaturedPageViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {

    /**
     * Starting from PagingData.empty() lets collectors receive a value before the first page
     * loads.
     */
    private val _featuredPageData = MutableStateFlow<PagingData<QuestionList>>(PagingData.empty())
    val featuredPageData: MutableStateFlow<PagingData<QuestionList>>
        get() = _featuredPageData

    private val _likeQuestionResponse = MutableLiveData<Resource<SuccessResponse>>()
    private val _dislikeQuestionResponse = MutableLiveData<Resource<SuccessResponse>>()
    private val _voteResponse = MutableLiveData<Resource<VoteResponse>>()

    init {
        // cachedIn keeps loaded pages for the life of viewModelScope, so a recreated screen
        // resubscribes without reloading; collection ends when the view model is cleared.
        viewModelScope.launch {
            repository.getFeaturedPageData()
                .cachedIn(viewModelScope)
                .collect { _featuredPageData.value = it }
        }
    }


    val likeQuestionResponse: LiveData<Resource<SuccessResponse>>
        get() = _likeQuestionResponse

    val dislikeQuestionResponse: LiveData<Resource<SuccessResponse>>
        get() = _dislikeQuestionResponse

    val voteResponse: LiveData<Resource<VoteResponse>>
        get() = _voteResponse


    /**
     * viewModelScope runs on the main dispatcher, so assigning value here meets LiveData's
     * main-thread rule; the returned Job lets callers cancel or await the request.
     */
    fun likeQuestion(questionId: Int) = viewModelScope.launch {
        _likeQuestionResponse.value = repository.likeQuestion(questionId)
    }


    fun dislikeQuestion(questionId: Int) = viewModelScope.launch {
        _dislikeQuestionResponse.value = repository.dislikeQuestion(questionId)
    }

    fun vote(choiceId: Int, postId: Int, sessionId: String) = viewModelScope.launch {
        _voteResponse.value = repository.vote(choiceId, postId)
    }

    /**
     * The JVM name avoids a signature clash with the featuredPageData property's generated getter,
     * which is also named getFeaturedPageData.
     */
    @JvmName("getFeaturedPageData_2")
    fun getFeaturedPageData() = viewModelScope.launch {
        repository.getFeaturedPageData()
            .cachedIn(viewModelScope)
            .collect {
                _featuredPageData.value = it
            }
    }

}
