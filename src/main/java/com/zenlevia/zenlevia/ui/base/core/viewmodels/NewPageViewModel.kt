/*
 * Holds the paged list of new questions and the results of the like, dislike and vote actions. On
 * creation it collects the repository's paging flow, cached in viewModelScope, into a state flow
 * for the UI, and getNewQuestions starts another such collection. Each action launches a coroutine
 * that posts the repository's Resource result to its own LiveData.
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
class NewPageViewModel @Inject constructor(
    private val repository: MainRepository
): BaseViewModel(repository) {

    /**
     * Starts as an empty PagingData, so collectors see no items until the repository emits.
     */
    private val _newPageData = MutableStateFlow<PagingData<QuestionList>>(PagingData.empty())
    /**
     * Exposed as MutableStateFlow, so code outside this class can also replace the value.
     */
    val newPageData :MutableStateFlow<PagingData<QuestionList>> = _newPageData

    private val _voteResponse = MutableLiveData<Resource<VoteResponse>>()
    val voteResponse: LiveData<Resource<VoteResponse>> get() = _voteResponse

    private val _likeQuestionResponse = MutableLiveData<Resource<SuccessResponse>>()
    val likeQuestionResponse: MutableLiveData<Resource<SuccessResponse>> get() = _likeQuestionResponse

    private val _dislikeQuestionResponse = MutableLiveData<Resource<SuccessResponse>>()
    val dislikeQuestionResponse: MutableLiveData<Resource<SuccessResponse>> get() = _dislikeQuestionResponse


    init {
        viewModelScope.launch {
            repository.getNewQuestions()
                .cachedIn(viewModelScope)
                .collect {
                    // Each emission replaces the previous PagingData, and collection lasts until
                    // viewModelScope is cancelled.
                    _newPageData.value = it
                }
        }
    }

    /**
     * Starts a second collection beside the one from init, and both write to the same flow, so
     * whichever emits last wins.
     */
    fun getNewQuestions() =
        viewModelScope.launch {
            repository.getNewQuestions()
            .cachedIn(viewModelScope)
            .collect {
                _newPageData.value = it
            }
    }

    fun likeQuestion(questionId: Int) = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed here.
        _likeQuestionResponse.value = repository.likeQuestion(questionId)
    }

    fun dislikeQuestion(questionId: Int) = viewModelScope.launch {
        _dislikeQuestionResponse.value = repository.dislikeQuestion(questionId)
    }

    fun vote(choiceId: Int, postId: Int) = viewModelScope.launch {
        _voteResponse.value = repository.vote(choiceId, postId)
    }

    /**
     * Observers then receive null, so they must handle a null value.
     */
    fun removeLikeResponse() {
        _likeQuestionResponse.value = null
    }

    fun removeDislikeResponse() {
        _dislikeQuestionResponse.value = null
    }



}
