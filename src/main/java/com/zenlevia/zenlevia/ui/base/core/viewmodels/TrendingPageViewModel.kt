/*
 * Exposes a paged list of trending questions as a StateFlow, and the results of like, dislike and
 * vote requests as LiveData. Collection starts at construction and can be restarted by
 * getTrendingQuestions, with trendingJob tracking the one live collector. The like and dislike
 * results can be reset to null once handled.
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

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TrendingPageViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {

    /**
     * Starts empty so collectors get a value before the first page arrives; each collected
     * PagingData replaces the previous one.
     */
    private val _trendingPageData = MutableStateFlow<PagingData<QuestionList>>(PagingData.empty())
    val trendingPageData : MutableStateFlow<PagingData<QuestionList>>
    get() = _trendingPageData

    /**
     * Points to the current collector so a restart can cancel it.
     */
    private var trendingJob: Job? = null

    init {
        // cachedIn on viewModelScope ties this cache to the ViewModel's life rather than to this
        // job.
        trendingJob = viewModelScope.launch {
            repository.getTrendingQuestions()
                .cachedIn(viewModelScope)
                .collect{
                    _trendingPageData.value = it
                }
        }
    }
    private val _voteResponse = MutableLiveData<Resource<VoteResponse>>()
    val voteResponse : LiveData<Resource<VoteResponse>>
        get() = _voteResponse

    private val _likeQuestionResponse = MutableLiveData<Resource<SuccessResponse>>()
    val likeQuestionResponse : MutableLiveData<Resource<SuccessResponse>>
        get() = _likeQuestionResponse

    private val _dislikeQuestionResponse = MutableLiveData<Resource<SuccessResponse>>()
    val dislikeQuestionResponse : MutableLiveData<Resource<SuccessResponse>>
        get() = _dislikeQuestionResponse

    /**
     * Each call starts a new collector writing to the same flow and cancels the previous one,
     * including the init collector. Its cached pages end with its job.
     */
    fun getTrendingQuestions() = viewModelScope.launch {
        repository.getTrendingQuestions()
            .cachedIn(this)
            .collect{
                _trendingPageData.value = it
            }
    }.also {
        // also runs only after launch has returned the new Job, so the old collector is cancelled
        // once its replacement exists; both may briefly write the flow.
        trendingJob?.cancel()
        trendingJob = it
    }

    fun likeQuestion(questionId: Int) = viewModelScope.launch {
        _likeQuestionResponse.value = repository.likeQuestion(questionId)
    }

    fun dislikeQuestion(questionId: Int) = viewModelScope.launch {
        _dislikeQuestionResponse.value = repository.dislikeQuestion(questionId)
    }

    /**
     * Arguments reach the repository in choice-then-post order.
     */
    fun vote(choiceId: Int, postId: Int) = viewModelScope.launch {
        _voteResponse.value = repository.vote(choiceId, postId)
    }

    /**
     * Clearing to null stops the LiveData replaying an already handled like to later observers,
     * which must therefore accept null.
     */
    fun removeLikeResponse(){
        _likeQuestionResponse.value = null
    }

    fun removeDislikeResponse(){
        _dislikeQuestionResponse.value = null
    }

}
