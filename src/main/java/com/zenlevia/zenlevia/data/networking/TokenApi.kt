/*
 * Posts a token to the validation endpoint. RemoteDataSource builds this API on a client without
 * an authenticator for TokenAuthenticator.
 */
package com.zenlevia.zenlevia.data.networking

import com.zenlevia.zenlevia.data.networking.responses.ValidateTokenResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenApi: BaseApi {
    @FormUrlEncoded
    @POST("/api/token/validate/")
    suspend fun validateAuthToken(
        @Field("token") token: String?,
    ): ValidateTokenResponse
}
