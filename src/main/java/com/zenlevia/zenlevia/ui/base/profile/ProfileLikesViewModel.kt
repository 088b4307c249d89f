/*
 * Loads a profile's liked questions as paged data into a state flow and sends votes, likes and
 * dislikes through the repository, each call in its own coroutine in viewModelScope. Calling
 * getProfileLikes again adds another collector writing to the same flow.
 */
package com.zenlevia.zenlevia.ui.base.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zenlevia.zenlevia.data.models.QuestionList
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.VoteResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProfileLikesViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {

    /**
     * Starts empty, so collectors get a value before any page loads.
     */
    private val _profileLikes = MutableStateFlow<PagingData<QuestionList>>(PagingData.empty())
    val profileLikes = _profileLikes

    private val _voteResponse = MutableLiveData<Resource<VoteResponse>>()
    val voteResponse: LiveData<Resource<VoteResponse>> get() = _voteResponse

    fun getProfileLikes(profileId: Int)=
        viewModelScope.launch {
            // cachedIn keeps loaded pages for the life of viewModelScope; each new PagingData
            // replaces the previous value.
            repository.getProfileLikedQuestions(profileId).cachedIn(viewModelScope).collect { value: PagingData<QuestionList> ->
                _profileLikes.value = value
            }
        }

    fun vote(choiceId: Int, postId: Int)
    =viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed.
        _voteResponse.value = repository.vote(choiceId, postId)
    }

    fun likeQuestion(questionId: Int) =
        viewModelScope.launch {
            // The result is discarded, and the paged list is not refreshed here.
            repository.likeQuestion(questionId)
        }

    fun dislikeQuestion(questionId: Int) =
        viewModelScope.launch {
            repository.dislikeQuestion(questionId)
        }
}
