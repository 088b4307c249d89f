/*
 * Builds Retrofit API proxies whose OkHttp clients add a JSON Accept header to every request, plus
 * the stored auth token and app id from UserPreferences when they exist. buildApi first makes a
 * separate TokenApi on a client with no authenticator, then passes it to TokenAuthenticator for
 * the main client. Each buildApi call creates a new UserPreferences, new clients and a new proxy.
 */
package com.zenlevia.zenlevia.data.networking

import android.content.Context

import com.zenlevia.zenlevia.data.UserPreferences

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RemoteDataSource @Inject constructor (){
    fun <Api> buildApi(
        api: Class<Api>,
        context: Context
    ): Api {
        val userPreferences = UserPreferences(context)
        val tokenApi = buildTokenApi(userPreferences)

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(
                getRetrofitClient(TokenAuthenticator(context,tokenApi), userPreferences)
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(api)
    }

    private fun buildTokenApi(userPreferences: UserPreferences): TokenApi {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getRetrofitClient(null, userPreferences))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TokenApi::class.java)
    }

    private fun getRetrofitClient(authenticator: Authenticator?, userPreferences: UserPreferences): OkHttpClient {

        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
            // This runs for every request on OkHttp's calling thread, so runBlocking makes that
            // thread wait for the stored values. first() reads one emission instead of collecting
            // the flow.
            override fun intercept(chain: Interceptor.Chain): Response {
                var request = chain.request()
                val requestBuilder = request.newBuilder()
                requestBuilder.addHeader("Accept", "application/json")
                runBlocking {
                    userPreferences.authToken.first().let {
                        if(it != null) {
                            // For example, a stored token abc produces the header "Authorization:
                            // Token abc"; with no token, the header is left out.
                            requestBuilder.addHeader("Authorization", "Token $it")
                        }
                    }
                }
                runBlocking {
                    userPreferences.appId.first().let {
                        if(it != null) {
                            // The stored app id is sent unchanged as the whole Cookie header
                            // value.
                            requestBuilder.addHeader("Cookie", "$it")

                        }
                    }
                }

                request = requestBuilder.build()
                return chain.proceed(request)
            }
        })
            // Only the main client gets an authenticator. The TokenApi client is built with null,
            // so its responses go straight to the caller without TokenAuthenticator.
            if(authenticator != null) {

                okHttpClient.authenticator(authenticator)
            }
        return okHttpClient.build()
    }

    companion object {
        private const val BASE_URL = "https://api.example"

        /** The system property zenlevia.api.url points the app at another server, e.g. the backend replacement. */
        val baseUrl: String get() = System.getProperty("zenlevia.api.url") ?: BASE_URL
    }
}
