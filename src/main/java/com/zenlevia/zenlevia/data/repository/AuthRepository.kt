/*
 * Exposes the authentication requests of AuthApi (email login, Google or Facebook sign-in, signup,
 * availability checks and password reset), each wrapped in the inherited safeApiCall so callers
 * receive a Resource. Separate methods store the auth token, user id and user data through
 * UserPreferences. None of them runs automatically after a login, so the caller must save the
 * results itself.
 */
package com.zenlevia.zenlevia.data.repository

import com.zenlevia.zenlevia.data.UserPreferences
import com.zenlevia.zenlevia.data.networking.AuthApi
import com.zenlevia.zenlevia.data.networking.responses.User

import javax.inject.Inject

class AuthRepository @Inject constructor(
    val api: AuthApi,
    private val preferences: UserPreferences
): BaseRepository(api) {

    suspend fun login(
        email: String,
        password: String
    ) = safeApiCall {
        api.login(email, password)
    }

    // app_type 0 signs in with Google, anything else with Facebook
    suspend fun socialSignIn(
        authCode: String,
        app_type: Int
    ) = safeApiCall {
        if(app_type == 0) api.googleSignIn(authCode) else api.facebookSignIn(authCode)
    }

    suspend fun signup(
        username: String,
        email: String,
        password: String,
        passwordConfirmation: String,
        appId: String?
    ) = safeApiCall {
        // appId may be null and is passed to the API unchanged.
        api.signup(username, email, password, passwordConfirmation, appId)
    }

    suspend fun getUserData() = safeApiCall {
        api.getUserData()
    }

    /**
     * This is not wrapped in safeApiCall, so any failure from preferences reaches the caller
     * directly, and the same holds for the two methods below.
     */
    suspend fun saveAuthToken(token: String) {
        preferences.saveAuthToken(token)
    }

    suspend fun saveUserId(userId: String) {
        preferences.saveUserId(userId)
    }

    suspend fun setUserData(user: User) {
        preferences.setUserData(user)
    }

    suspend fun checkIfUsernameIsTaken(username: String) = safeApiCall {
        api.checkIfUsernameIsTaken(username)
    }

    suspend fun checkIfEmailIsTaken(email: String) = safeApiCall {
        api.checkIfEmailIsTaken(email)
    }

    suspend fun forgotPassword(email: String) = safeApiCall {
        api.forgotPassword(email)
    }

    suspend fun updateOrCreateAppId(appId: String) = safeApiCall {
        api.updateOrCreateAppId(appId)
    }


}
