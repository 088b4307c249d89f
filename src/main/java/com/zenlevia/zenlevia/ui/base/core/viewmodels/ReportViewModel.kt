/*
 * Reports a question and checks whether a report on it already exists, each result shown as
 * read-only LiveData over a private mutable field. Both methods set Resource.Loading and then the
 * repository's Resource inside viewModelScope, keyed by question id and calling the question
 * methods of MainRepository.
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
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ReportViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {

    private val _questionReportResponse: MutableLiveData<Resource<QuestionReportResponse>> = MutableLiveData()
    val questionReportResponse: LiveData<Resource<QuestionReportResponse>> get() = _questionReportResponse

    private val _reportExists: MutableLiveData<Resource<CheckReportExistsResponse>> = MutableLiveData()
    val reportExists: LiveData<Resource<CheckReportExistsResponse>> get() = _reportExists

    /**
     * The return type is inferred from launch as a Job, so the caller can cancel the request.
     * reportType is passed on unchanged.
     */
    fun reportQuestion(questionId: Int, reportType: Int) = viewModelScope.launch {
        _questionReportResponse.value = Resource.Loading
        _questionReportResponse.value = repository.reportQuestion(questionId, reportType)
    }

    /**
     * This field is separate from the reportExists field in ReportUserViewModel, so question
     * checks and user checks never overwrite each other.
     */
    fun checkReportExists(questionId: Int) = viewModelScope.launch {
        _reportExists.value = Resource.Loading
        _reportExists.value = repository.checkReportExists(questionId)
    }

}
