/*
 * Declares the Retrofit account endpoints: registration, login, Google and Facebook sign-in,
 * availability checks, user data, app id update and password reset. Because it extends BaseApi, a
 * proxy built from it also has getProfile and logout. The sign-in calls post form fields and
 * return LoginResponse, while the availability checks put the value in the URL path.
 */
package com.zenlevia.zenlevia.data.networking

import com.zenlevia.zenlevia.data.networking.responses.LoginResponse
import com.zenlevia.zenlevia.data.networking.responses.SessionResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessTextResponse
import com.zenlevia.zenlevia.data.networking.responses.UsernameTakenResponse
import com.zenlevia.zenlevia.data.networking.responses.user_payload.UserResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthApi: BaseApi {
    @FormUrlEncoded
    @POST("/api/register/")
    suspend fun signup(
        @Field("username") username: String,
        @Field("email") email: String,
        @Field("password1") password: String,
        @Field("password2") passwordConfirmation: String,
        @Field("app_id") appId: String?
    ): LoginResponse

    /**
     * The value passed as email is sent under the form key username.
     */
    @FormUrlEncoded
    @POST("/api/login/")
    suspend fun login(
        @Field("username") email: String,
        @Field("password") password: String
    ): LoginResponse

    @FormUrlEncoded
    @POST("/api/google_login/")
    suspend fun googleSignIn(
        @Field("code") authCode: String,
    ): LoginResponse

    @FormUrlEncoded
    @POST("/api/facebook_login/")
    suspend fun facebookSignIn(
        @Field("access_token") authCode: String,
    ): LoginResponse

    /**
     * With encoded = true, Retrofit puts the value into the path without percent-encoding, so
     * callers must pass text that is already valid in a path segment. The email check below works
     * the same way.
     */
    @GET("/api/check_username/{username}/")
    suspend fun checkIfUsernameIsTaken(
        @Path("username", encoded = true) username: String,
    ): UsernameTakenResponse

    @GET("/api/check_email/{email}/")
    suspend fun checkIfEmailIsTaken(
        @Path("email", encoded = true) email: String,
    ): UsernameTakenResponse

    @GET("/api/user/")
    suspend fun getUserData(): UserResponse

    @FormUrlEncoded
    @POST("/api/update/appid/")
    suspend fun updateOrCreateAppId(
        @Field("app_id", encoded = true) appId: String,
    ): SessionResponse

    @FormUrlEncoded
    @POST("/api/password/reset/")
    suspend fun forgotPassword(
        @Field("email") email: String,
    ): SuccessTextResponse
}
