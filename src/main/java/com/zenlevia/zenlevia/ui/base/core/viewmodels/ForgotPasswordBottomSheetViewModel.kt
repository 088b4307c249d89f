/*
 * Sends a forgot-password request for an email and exposes the repository's Resource result as
 * LiveData for the bottom sheet to observe.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.SuccessTextResponse
import com.zenlevia.zenlevia.data.repository.AuthRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ForgotPasswordBottomSheetViewModel @Inject constructor(
    private val repository: AuthRepository
) : BaseViewModel(repository) {

    private val _forgotPasswordResponse = MutableLiveData<Resource<SuccessTextResponse>>()
    val forgotPasswordResponse: MutableLiveData<Resource<SuccessTextResponse>> get() = _forgotPasswordResponse

    fun forgotPassword(email: String) = viewModelScope.launch {
        _forgotPasswordResponse.value = repository.forgotPassword(email)
    }

    /**
     * Resetting to null stops a previous result from being delivered again to a new observer, so
     * observers must accept a null value.
     */
    fun removeResponse() {
        _forgotPasswordResponse.value = null
    }

}
