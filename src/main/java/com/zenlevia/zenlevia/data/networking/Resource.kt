/*
 * Wraps an API outcome: Success holds the value, Failure separates network errors from HTTP
 * errors, and Loading marks pending work.
 */
package com.zenlevia.zenlevia.data.networking

import okhttp3.ResponseBody

sealed class Resource<out T> {
    data class Success<out T>(
        val value: T
    ): Resource<T>()

    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ResponseBody?
    ): Resource<Nothing>()

    object Loading: Resource<Nothing>()

}
