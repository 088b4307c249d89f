package com.zenlevia.zenlevia.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenlevia.zenlevia.data.UserPreferences
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.LogoutResponse
import com.zenlevia.zenlevia.data.repository.BaseRepository
import javax.inject.Inject

/**
 * Base of the app's view models: the injected preferences and the logout call that every
 * repository inherits from BaseRepository.
 */
abstract class BaseViewModel(
    private val repository: BaseRepository
) : ViewModel() {

    @Inject
    lateinit var userPreferences: UserPreferences

    private val _logoutResponse = MutableLiveData<Resource<LogoutResponse>>()
    val logoutResponse: LiveData<Resource<LogoutResponse>>
        get() = _logoutResponse

    suspend fun logout(appId: String) {
        _logoutResponse.value = Resource.Loading
        _logoutResponse.value = repository.logout(appId)
    }
}
