/*
 * Backs a home feed: paged feed questions go into a state flow, while like, dislike and vote
 * requests each put their repository result into a separate LiveData. Loading starts in init, and
 * the remove methods set the like and dislike results back to null.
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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomepageViewModel @Inject constructor(private val repository: MainRepository) :
    BaseViewModel(repository) {

    private val _homepageData: MutableStateFlow<PagingData<QuestionList>> = MutableStateFlow(PagingData.empty())
    val homepageData : MutableStateFlow<PagingData<QuestionList>> = _homepageData

    //State for the likeQuestion response
    private val _likeQuestionResponse = MutableLiveData<Resource<SuccessResponse>>()
    val likeQuestionResponse: MutableLiveData<Resource<SuccessResponse>> = _likeQuestionResponse

    //State for the dislikeQuestion response
    private val _dislikeQuestionResponse = MutableLiveData<Resource<SuccessResponse>>()
    val dislikeQuestionResponse: MutableLiveData<Resource<SuccessResponse>> = _dislikeQuestionResponse

    //State for the vote response
    private val _voteResponse: MutableLiveData<Resource<VoteResponse>> = MutableLiveData()
    val voteResponse: LiveData<Resource<VoteResponse>> = _voteResponse

    /**
     * Runs a second collector on the same feed as init, so both write each snapshot into
     * _homepageData until cancelled or the scope ends.
     */
    fun getHomePageData(): Job = viewModelScope.launch {
        repository.getHomePageFeedQuestions().cachedIn(viewModelScope).collect {
            _homepageData.value = it
        }
    }

    fun likeQuestion(questionId: Int): Job = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so value can be set directly once the
        // suspending repository call returns.
        _likeQuestionResponse.value = repository.likeQuestion(questionId = questionId)
    }

    fun dislikeQuestion(questionId: Int): Job = viewModelScope.launch {
        _dislikeQuestionResponse.value = repository.dislikeQuestion(questionId = questionId)
    }

    fun vote(choiceId: Int, postId: Int): Job = viewModelScope.launch {
        _voteResponse.value = repository.vote(choiceId, postId)
    }

    fun removeLikeResponse () {
        // LiveData replays its last value to new observers, so after this a re-attached observer
        // gets null instead of the old like result.
        _likeQuestionResponse.value = null
    }

    fun removeDislikeResponse() {
        _dislikeQuestionResponse.value = null
    }

    init {
        // Runs once at construction, so the feed is requested without any call from the screen.
        viewModelScope.launch {
            repository.getHomePageFeedQuestions().cachedIn(viewModelScope).collect {
                _homepageData.value = it
            }
        }
    }
}
