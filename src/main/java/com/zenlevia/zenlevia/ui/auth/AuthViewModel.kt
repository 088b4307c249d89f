/*
 * Runs authentication calls through the repository and publishes their results as LiveData for the
 * screen to observe. Login, signup and social sign-in are launched in viewModelScope, and each
 * sets Loading before the result. The save, set and taken-check methods are suspend functions, so
 * the caller provides the coroutine. The taken checks and the app id update write only their final
 * result.
 */
package com.zenlevia.zenlevia.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.LoginResponse
import com.zenlevia.zenlevia.data.networking.responses.SessionResponse
import com.zenlevia.zenlevia.data.networking.responses.User
import com.zenlevia.zenlevia.data.networking.responses.UsernameTakenResponse
import com.zenlevia.zenlevia.data.repository.AuthRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val repository: AuthRepository
) : BaseViewModel(repository) {

    /**
     * Login, signup and socialSignIn all write here, so an observer cannot tell which of the three
     * produced a given result.
     */
    private val _loginResponse: MutableLiveData<Resource<LoginResponse>> = MutableLiveData()
    val loginResponse: LiveData<Resource<LoginResponse>>
        get() = _loginResponse

    private val _usernameTaken: MutableLiveData<Resource<UsernameTakenResponse>> = MutableLiveData()
    val usernameTaken: LiveData<Resource<UsernameTakenResponse>>
        get() = _usernameTaken

    /**
     * The email check reuses the UsernameTakenResponse type but has its own LiveData, separate
     * from the username check.
     */
    private val _emailTaken: MutableLiveData<Resource<UsernameTakenResponse>> = MutableLiveData()
    val emailTaken: LiveData<Resource<UsernameTakenResponse>>
        get() = _emailTaken

    private val _appIdUpdateResponse: MutableLiveData<Resource<SessionResponse>> = MutableLiveData()
    val appIdUpdateResponse: LiveData<Resource<SessionResponse>>
        get() = _appIdUpdateResponse

    fun login(
        email: String,
        password: String
    ) = viewModelScope.launch {
        // Loading is emitted before the suspending call so observers can show progress. Both
        // assignments run on viewModelScope's main dispatcher, which assigning LiveData.value
        // requires.
        _loginResponse.value = Resource.Loading
        _loginResponse.value = repository.login(email, password)
    }

    fun signup(
        username: String,
        email: String,
        password: String,
        passwordConfirmation: String,
        appId: String?
    ) = viewModelScope.launch {
        _loginResponse.value = Resource.Loading
        _loginResponse.value = repository.signup(
            username = username, email = email, password = password,
            passwordConfirmation = passwordConfirmation, appId = appId
        )
    }

    fun socialSignIn(
        authCode: String,
        app_type: Int
    ) = viewModelScope.launch {
        _loginResponse.value = Resource.Loading
        _loginResponse.value = repository.socialSignIn(authCode, app_type)
    }

    /**
     * The call is passed straight to the repository, so cancellation follows the caller's
     * coroutine.
     */
    suspend fun saveAuthToken(token: String) {
        repository.saveAuthToken(token)
    }

    suspend fun saveUserId(userId: String) {
        repository.saveUserId(userId)
    }

    suspend fun setUserData(user: User) {
        repository.setUserData(user)
    }

    /**
     * The value is assigned directly, so the caller must run this on the main thread. No Loading
     * state is emitted first.
     */
    suspend fun checkIfUsernameIsTaken(username: String) {
        _usernameTaken.value = repository.checkIfUsernameIsTaken(username)
    }

    suspend fun checkIfEmailTaken(email: String) {
        _emailTaken.value = repository.checkIfEmailIsTaken(email)
    }

    /**
     * Unlike login, this sets no Loading state, so observers see only the final result.
     */
    fun updateOrCreateAppId(appId: String) = viewModelScope.launch {
        _appIdUpdateResponse.value = repository.updateOrCreateAppId(appId)
    }
}
