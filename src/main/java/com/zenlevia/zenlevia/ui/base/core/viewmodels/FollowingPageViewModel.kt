/*
 * Holds the paged feed of followed questions and the results of voting on, liking and disliking
 * them. Construction starts collecting the repository's paging flow into a state flow. Each action
 * launches a coroutine in viewModelScope and posts the repository's Resource result to its own
 * LiveData for the UI to observe.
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
class FollowingPageViewModel @Inject constructor(
	private val repository: MainRepository
) : BaseViewModel(repository) {
	
	private val _followingPageData = MutableStateFlow<PagingData<QuestionList>>(PagingData.empty())
	val followingPageData: MutableStateFlow<PagingData<QuestionList>> = _followingPageData
	
	private val _voteResponse = MutableLiveData<Resource<VoteResponse>>()
	val voteResponse: LiveData<Resource<VoteResponse>>
		get() = _voteResponse
	
	private val _likeQuestionResponse = MutableLiveData<Resource<SuccessResponse>>()
	val likeQuestionResponse: LiveData<Resource<SuccessResponse>>
		get() = _likeQuestionResponse
	
	private val _dislikeQuestionResponse = MutableLiveData<Resource<SuccessResponse>>()
	val dislikeQuestionResponse: LiveData<Resource<SuccessResponse>>
		get() = _dislikeQuestionResponse

	/**
	 * Loading starts as soon as the view model is created, so observers get data without calling
	 * anything first.
	 */
	init {
		getFollowingPageData()
	}

	// Separate JVM name so it does not clash with the followingPageData getter
	@JvmName("getFollowingPageData_2")
	fun getFollowingPageData() = viewModelScope.launch {
        // cachedIn keeps the loaded pages in viewModelScope, so collecting again does not restart
        // loading from the first page; each new PagingData replaces the previous value.
        repository.getFollowingQuestions().cachedIn(viewModelScope).collect {
			_followingPageData.value = it
		}
	}

	fun vote(choiceId:Int,postId:Int) = viewModelScope.launch {
		// viewModelScope runs on the main dispatcher, so setting value directly after the suspend
		// call is allowed.
		_voteResponse.value = repository.vote(choiceId,postId)
	}


    fun likeQuestion(questionId:Int) = viewModelScope.launch {
        _likeQuestionResponse.value = repository.likeQuestion(questionId)
    }

    fun dislikeQuestion(questionId:Int) = viewModelScope.launch {
        _dislikeQuestionResponse.value = repository.dislikeQuestion(questionId)
    }

}
