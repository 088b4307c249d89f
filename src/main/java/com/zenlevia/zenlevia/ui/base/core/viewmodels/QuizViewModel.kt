/*
 * Shows a quiz's details and the results of three calls, voting, disqualification and time-out, as
 * read-only LiveData. Each stream has a private mutable field that only this view model writes.
 * Each public method starts a coroutine in viewModelScope, sends the post id to MainRepository and
 * puts the returned Resource into its own field, so the four streams never share state. Only the
 * details stream shows Resource.Loading first; the other three go straight to the repository's
 * result.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.IDResponse
import com.zenlevia.zenlevia.data.networking.responses.VoteResponse
import com.zenlevia.zenlevia.data.networking.responses.quiz_payload.QuizResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class QuizViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {

    private val _quizResponse: MutableLiveData<Resource<QuizResponse>> = MutableLiveData()
    val quizResponse: LiveData<Resource<QuizResponse>> get() = _quizResponse

    private val _voteResponse: MutableLiveData<Resource<VoteResponse>> = MutableLiveData()
    val voteResponse: LiveData<Resource<VoteResponse>> get() = _voteResponse

    private val _disqualifiedResponse: MutableLiveData<Resource<IDResponse>> = MutableLiveData()
    val disqualifiedResponse: LiveData<Resource<IDResponse>> get() = _disqualifiedResponse

    private val _outOfTimeResponse: MutableLiveData<Resource<IDResponse>> = MutableLiveData()
    val outOfTimeResponse: LiveData<Resource<IDResponse>> get() = _outOfTimeResponse

    /**
     * The two writes run in order, so observers first get Loading and then the loaded or failed
     * Resource. The returned Job lets the caller cancel the request or wait for it.
     */
    fun getQuizDetails(postId: Int): Job = viewModelScope.launch {
        _quizResponse.value = Resource.Loading
        _quizResponse.value = repository.getQuizDetails(postId)
    }

    /**
     * Observers get no Loading state here. If votes overlap, the field keeps the result of
     * whichever call finishes last.
     */
    fun voteOnQuiz(postId: Int, choiceId: Int, timeLeftInMs: Long): Job = viewModelScope.launch {
        _voteResponse.value = repository.voteOnQuiz(postId, choiceId, timeLeftInMs)
    }

    fun disqualifyUser(postId: Int): Job = viewModelScope.launch {
        _disqualifiedResponse.value = repository.disqualifyUser(postId)
    }

    fun setOutOfTime(postId: Int): Job = viewModelScope.launch {
        _outOfTimeResponse.value = repository.setOutOfTime(postId)
    }
}
