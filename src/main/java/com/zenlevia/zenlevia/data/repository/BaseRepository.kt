/*
 * Shared parent for repositories: every API call goes through the default safeApiCall of the
 * SafeApiCall interface, and logout by app id is available on any BaseApi.
 */
package com.zenlevia.zenlevia.data.repository

import com.zenlevia.zenlevia.data.networking.BaseApi
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.SafeApiCall

abstract class BaseRepository(
    private val api: BaseApi
): SafeApiCall {

    override suspend fun <T> safeApiCall(function: suspend () -> T): Resource<T> {
        return super.safeApiCall(function)
    }

    suspend fun logout(appId: String) = safeApiCall {
        api.logout(appId)
    }

}
