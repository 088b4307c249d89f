/*
 * Reports a user and checks whether a report on a profile already exists, showing each result as
 * read-only LiveData over a private mutable field. Both methods start a coroutine in
 * viewModelScope, set Resource.Loading, then replace it with the repository's Resource. Observers
 * therefore see Loading before the outcome of each request.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.CheckReportExistsResponse
import com.zenlevia.zenlevia.data.networking.responses.QuestionReportResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ReportUserViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {

    private val _userReportResponse: MutableLiveData<Resource<QuestionReportResponse>> = MutableLiveData()
    val userReportResponse: LiveData<Resource<QuestionReportResponse>> get() = _userReportResponse

    private val _reportExists: MutableLiveData<Resource<CheckReportExistsResponse>> = MutableLiveData()
    val reportExists: LiveData<Resource<CheckReportExistsResponse>> get() = _reportExists

    /**
     * The target id and report type are passed to the repository as given, with no checks here.
     */
    fun reportUser(targetId: Int, reportType: Int): Job = viewModelScope.launch {
        _userReportResponse.value = Resource.Loading
        _userReportResponse.value = repository.reportUser(targetId, reportType)
    }

    /**
     * If this runs again before an earlier call ends, both coroutines write to the same field, and
     * the result that finishes last is the one that stays.
     */
    fun checkReportExists(profileId: Int): Job = viewModelScope.launch {
        _reportExists.value = Resource.Loading
        _reportExists.value = repository.checkUserReportExists(profileId)
    }
}
