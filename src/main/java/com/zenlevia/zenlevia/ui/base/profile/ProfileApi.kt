/*
 * Declares Retrofit endpoints for account and profile settings: posting a username, checking
 * whether an email or username is taken, flipping AMA and vibration toggles, updating email,
 * username, cover, bio, gender and password, and filing a support ticket. Every method is a
 * suspend function, so Retrofit returns the parsed body directly and throws on a non-2xx reply
 * instead of returning an error object. Paths begin with a slash, so Retrofit resolves them from
 * the host root and drops any path segment of the base URL.
 */
package com.zenlevia.zenlevia.ui.base.profile

import com.zenlevia.zenlevia.data.networking.BaseApi
import com.zenlevia.zenlevia.data.networking.responses.AMAEnabledToggleResponse
import com.zenlevia.zenlevia.data.networking.responses.AMAPrivateToggleResponse
import com.zenlevia.zenlevia.data.networking.responses.CoverResponse
import com.zenlevia.zenlevia.data.networking.responses.SaveBioResponse
import com.zenlevia.zenlevia.data.networking.responses.SaveEmailResponse
import com.zenlevia.zenlevia.data.networking.responses.SaveGenderResponse
import com.zenlevia.zenlevia.data.networking.responses.SavePasswordResponse
import com.zenlevia.zenlevia.data.networking.responses.SaveUsernameResponse
import com.zenlevia.zenlevia.data.networking.responses.SupportTicketResponse
import com.zenlevia.zenlevia.data.networking.responses.UsernameTakenResponse
import com.zenlevia.zenlevia.data.networking.responses.VotingVibrationToggleResponse
import com.zenlevia.zenlevia.data.networking.responses.user_payload.UserResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProfileApi: BaseApi {
    @FormUrlEncoded
    @POST("/api/username/")
    suspend fun login(
        @Field("username") username: String
    ): UserResponse

    /**
     * encoded = true makes Retrofit insert the email as is, without percent-encoding, so a value
     * holding '/' or '?' alters the path; callers pass text already fit for a URL segment.
     */
    @GET("/api/check_email/{email}/")
    suspend fun checkIfEmailIsTaken(
        @Path("email", encoded = true) email: String
    ): UsernameTakenResponse

    @GET("/api/check_username/{username}/")
    suspend fun checkIfUsernameIsTaken(
        @Path("username", encoded = true) username: String
    ): UsernameTakenResponse

    /**
     * No parameters or body; the result comes back only in the response type.
     */
    @POST("/api/toggle/ama/private/")
    suspend fun toggleAMAPrivate(): AMAPrivateToggleResponse

    @POST("/api/toggle/ama/")
    suspend fun toggleAMAEnabled(): AMAEnabledToggleResponse

    @POST("/api/toggle/vibration/")
    suspend fun toggleVotingVibration(): VotingVibrationToggleResponse

    @FormUrlEncoded
    @PUT("/api/update_email/")
    suspend fun saveEmail(
        @Field("email") email: String
    ): SaveEmailResponse

    @FormUrlEncoded
    @PUT("/api/update_username/")
    suspend fun saveUsername(
        @Field("username") username: String
    ): SaveUsernameResponse

    @FormUrlEncoded
    @PUT("/api/update_profile_cover/")
    suspend fun saveSelectedCoverId(
        @Field("cover") selectedCoverId: String
    ): CoverResponse

    @FormUrlEncoded
    @PUT("/api/update_bio/")
    suspend fun saveBio(
        @Field("bio") bio: String
    ): SaveBioResponse

    @FormUrlEncoded
    @PUT("/api/update_gender/")
    suspend fun saveGender(
        @Field("gender") gender: String
    ): SaveGenderResponse

    @FormUrlEncoded
    @POST("/api/password/change/")
    suspend fun savePassword(
        @Field("old_password") currentPassword: String,
        @Field("new_password1") newPassword: String,
        @Field("new_password2") confirmNewPassword: String
    ): SavePasswordResponse

    @FormUrlEncoded
    @POST("/api/support_ticket/")
    suspend fun saveSupportTicket(
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("email") email: String,
        @Field("message") message: String
    ): SupportTicketResponse
}
