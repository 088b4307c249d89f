/*
 * Loads one staff post and sends a like for a post through the repository inside viewModelScope.
 * Each Resource result is published on its own LiveData, and the two requests share no state and
 * may run in any order.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.StaffMessageResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class StaffPostViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {
    /**
     * Holds the latest getStaffPost result; LiveData replays it to any new observer, so a
     * re-created screen sees the last loaded post.
     */
    private val _staffPostResponse = MutableLiveData<Resource<StaffMessageResponse>>()
    val staffPostResponse : LiveData<Resource<StaffMessageResponse>>
    get() = _staffPostResponse

    private val _likeStaffPostResponse = MutableLiveData<Resource<SuccessResponse>>()
    val likeStaffPostResponse : LiveData<Resource<SuccessResponse>>
        get() = _likeStaffPostResponse

    /**
     * Returns the launched Job; repeated calls are not serialized, so whichever request finishes
     * last sets the value.
     */
    fun getStaffPost(postId: Int) = viewModelScope.launch {
        _staffPostResponse.value = repository.getStaffPost(postId)

    }

    fun likeStaffPost(postId: Int) = viewModelScope.launch {
        _likeStaffPostResponse.value = repository.likeStaffPost(postId)
    }
}
