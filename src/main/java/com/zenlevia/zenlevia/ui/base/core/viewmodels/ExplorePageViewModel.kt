/*
 * Holds the state for an explore screen: two paged feeds, topic questions and explore items, each
 * kept in a state flow, and the latest result of each user action (follow, like, dislike, vote,
 * not-interested) in its own LiveData. Every action method launches a coroutine in viewModelScope,
 * awaits the repository call and stores the returned Resource. The remove methods set a result
 * back to null, so observers of those LiveData must accept null as well as a Resource.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zenlevia.zenlevia.data.models.ExplorePageItem
import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.MessageBooleanResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessResponse
import com.zenlevia.zenlevia.data.networking.responses.VoteResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ExplorePageViewModel @Inject constructor(
    private val repository: MainRepository,
) : BaseViewModel(repository) {
    /**
     * Starts as empty paging data, so a collector sees an empty list until getTopicQuestions
     * delivers pages.
     */
    private val _topicData: MutableStateFlow<PagingData<QuestionList>> = MutableStateFlow(PagingData.empty())
    private val topicData: MutableStateFlow<PagingData<QuestionList>> = _topicData

    fun getTopicData(): MutableStateFlow<PagingData<QuestionList>> = topicData

    private val _voteResponse = MutableLiveData<Resource<VoteResponse>>()
    val voteResponse: LiveData<Resource<VoteResponse>> = _voteResponse

    private val _likeQuestionResponse = MutableLiveData<Resource<SuccessResponse>>()
    val likeQuestionResponse: MutableLiveData<Resource<SuccessResponse>> = _likeQuestionResponse

    private val _dislikeQuestionResponse = MutableLiveData<Resource<SuccessResponse>>()
    val dislikeQuestionResponse: MutableLiveData<Resource<SuccessResponse>> = _dislikeQuestionResponse

    private val _followTopicResponse = MutableLiveData<Resource<SuccessResponse>>()
    val followTopicResponse: MutableLiveData<Resource<SuccessResponse>> = _followTopicResponse

    /**
     * Filled only by getExplorePageResources, and starts empty in the same way as the topic feed.
     */
    private val _explorepageData: MutableStateFlow<PagingData<ExplorePageItem>> = MutableStateFlow(PagingData.empty())
    private val explorepageData: MutableStateFlow<PagingData<ExplorePageItem>> = _explorepageData

    fun getExplorepageData(): MutableStateFlow<PagingData<ExplorePageItem>> = explorepageData

    private val _markPostNotInterestedResponse = MutableLiveData<Resource<MessageBooleanResponse>>()
    val markPostNotInterestedResponse: MutableLiveData<Resource<MessageBooleanResponse>> = _markPostNotInterestedResponse


    /**
     * Collection runs until the returned Job is cancelled or viewModelScope is cleared, and each
     * emitted PagingData replaces the previous value.
     */
    fun getTopicQuestions(topicId: Int): Job =
        viewModelScope.launch {
            // cachedIn keeps loaded pages in viewModelScope, so a UI that collects again, as after
            // a configuration change, gets the cached pages instead of a fresh load.
            repository.getTopicQuestions(topicId).cachedIn(viewModelScope).collect {
                _topicData.value = it
            }
        }

    fun getExplorePageResources(): Job =
        viewModelScope.launch {
            repository.getExplorePageResources().cachedIn(viewModelScope).collect {
                _explorepageData.value = it
            }
        }

    fun followTopic(topicId: Int): Job =
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here; the coroutine suspends until the repository returns its Resource.
            _followTopicResponse.value = repository.followTopic(topicId)
        }

    fun likeQuestion(questionId: Int): Job =
        viewModelScope.launch {
            _likeQuestionResponse.value = repository.likeQuestion(questionId)
        }

    fun dislikeQuestion(questionId: Int): Job =
        viewModelScope.launch {
            _dislikeQuestionResponse.value = repository.dislikeQuestion(questionId)
        }

    fun vote(choiceId: Int, postId: Int): Job =
        viewModelScope.launch {
            // Both ids go to the repository unchanged, and the result replaces any earlier vote
            // result.
            _voteResponse.value = repository.vote(choiceId, postId)
        }

    /**
     * Setting null marks a handled like result, so an observer that attaches again does not act on
     * it a second time.
     */
    fun removeLikeResponse() {
        _likeQuestionResponse.value = null
    }

    fun removeDislikeResponse() {
        _dislikeQuestionResponse.value = null
    }

    fun removeFollowTopicResponse() {
        _followTopicResponse.value = null
    }

    fun removeNotInterestedResponse() {
        _markPostNotInterestedResponse.value = null
    }

    fun togglePostNotInterested(postId: Int): Job =
        viewModelScope.launch {
            // The toggled state comes back inside the MessageBooleanResponse;
            // removeNotInterestedResponse clears it afterwards.
            _markPostNotInterestedResponse.value = repository.togglePostNotInterested(postId)
        }
}
