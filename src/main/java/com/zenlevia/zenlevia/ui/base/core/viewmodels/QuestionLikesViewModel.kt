/*
 * Holds the state for a list of users who liked a question and lets the viewer follow one of them.
 * Paged likes stream from the repository into a StateFlow, while each follow result lands in
 * LiveData that can be reset to null once handled.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.FollowAuthorResponse
import com.zenlevia.zenlevia.data.networking.responses.user_likes_payload.UserLikesResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class QuestionLikesViewModel @Inject constructor (
    private val repository: MainRepository
) : BaseViewModel(repository) {

    /**
     * Starts as empty paging data so collectors get a value before the first page loads.
     */
    private val _questionLikesData = MutableStateFlow<PagingData<UserLikesResponse>>(PagingData.empty())
    val questionLikesData : MutableStateFlow<PagingData<UserLikesResponse>> get() = _questionLikesData


    fun getQuestionLikes(questionId:Int) = viewModelScope.launch {
        // cachedIn keeps loaded pages in viewModelScope, so re-collecting reuses them until the
        // ViewModel is cleared.
        repository.getQuestionLikes(questionId)
            .cachedIn(viewModelScope)
            .collect { data ->
                _questionLikesData.value = data
            }
    }


    private val _followProfileResponse = MutableLiveData<Resource<FollowAuthorResponse>>()
    val followProfileResponse: MutableLiveData<Resource<FollowAuthorResponse>>
        get() = _followProfileResponse

    fun followUser(userId: Int) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            _followProfileResponse.value = repository.followAuthor(userId)
        }
    }

    /**
     * Clearing to null lets observers skip a follow result they have already handled.
     */
    fun removeFollowProfileResponse() {
        _followProfileResponse.value = null
    }

}
