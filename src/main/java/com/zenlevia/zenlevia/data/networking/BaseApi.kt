/*
 * Holds the endpoints that AuthApi and TokenApi both inherit: fetching a profile by numeric id and
 * logging out an app id.
 */
package com.zenlevia.zenlevia.data.networking

import com.zenlevia.zenlevia.data.networking.responses.LogoutResponse
import com.zenlevia.zenlevia.data.networking.responses.user_payload.UserResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BaseApi {
    @GET("/api/profile/{user_id}/")
    suspend fun getProfile(
        @Path("user_id", encoded = true) userId: Int,
    ): UserResponse
    /**
     * This annotation applies to logout despite the blank line.
     */
    @FormUrlEncoded

    @POST("/api/logout/app_user/")
    suspend fun logout(
        @Field("app_id") appId: String
    ): LogoutResponse

}
