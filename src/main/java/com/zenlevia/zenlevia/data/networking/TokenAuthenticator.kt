package com.zenlevia.zenlevia.data.networking

import android.content.Context
import com.zenlevia.zenlevia.data.UserPreferences
import com.zenlevia.zenlevia.data.networking.responses.ValidateTokenResponse
import com.zenlevia.zenlevia.data.repository.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OkHttp calls this when a request is rejected for authentication; it revalidates the stored token
 * and then either retries the request or gives up.
 */
class TokenAuthenticator @Inject constructor(context: Context, private val tokenApi: TokenApi) : BaseRepository(tokenApi), Authenticator{
    private val appContext: Context = context.applicationContext
    private val userPreferences = UserPreferences(appContext)
    /**
     * OkHttp invokes authenticate synchronously, so runBlocking bridges to the suspending
     * datastore read and the network call.
     */
    override fun authenticate(route: Route?, response: Response): Request? = runBlocking {
        when(val authToken = getUpdatedToken()){
            is Resource.Success -> {
                // an invalid token clears the stored auth data
                if (!authToken.value!!.valid) {
                    userPreferences.clearAuthStorage()
                    // Returning null tells OkHttp not to retry, so the failed response reaches the
                    // caller.
                    null
                }else{
                    // save updated token to datastore
                    val validToken = authToken.value.token!!
                    userPreferences.saveAuthToken(validToken)
                    // the request already carried this token, so retrying it cannot succeed
                    if (response.request.header("Authorization") == "Token $validToken") return@runBlocking null
                    // use new token to build a new request with updated token
                    response.request.newBuilder().header("Authorization", "Token $validToken").build()
                }
            }
            else -> {
                // Any non-success result clears storage, just as an invalid token does.
                userPreferences.clearAuthStorage()
                null
            }
        }
    }

    /**
     * On token refresh
     * pull the stored token from datastore
     * and validate it with a network call.
     */
    private suspend fun getUpdatedToken(): Resource<ValidateTokenResponse> {
        // Get the auth token held in datastore
        val refreshToken = userPreferences.authToken.first()
        return safeApiCall { tokenApi.validateAuthToken(refreshToken) }
    }
}
