/*
 * Gives implementers a default safeApiCall that runs a suspending request on the IO dispatcher and
 * turns its result or error into a Resource.
 */
package com.zenlevia.zenlevia.data.networking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

interface SafeApiCall {
    suspend fun <T> safeApiCall(
        apiCall: suspend () -> T
    ): Resource<T> {
        return withContext(Dispatchers.IO) {
            try {
                Resource.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                // An HttpException keeps its status and error body, so a 404 becomes
                // Failure(false, 404, body). Any other Throwable counts as a network error with no
                // code or body.
                when (throwable) {
                    is HttpException -> {
                        Resource.Failure(
                            false,
                            throwable.code(),
                            throwable.response()?.errorBody()
                        )
                    }
                    else -> {
                        Resource.Failure(true, null, null)
                    }
                }
            }
        }
    }
}
