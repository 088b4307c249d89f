/*
 * Exposes profile and account operations as suspend functions, each passing its arguments
 * unchanged to the matching ProfileApi call inside safeApiCall from BaseRepository. No method
 * checks or transforms its inputs, so validation and the handling of failed requests rest with the
 * API and safeApiCall. Callers get a Resource wrapping the typed response and must call these from
 * a coroutine.
 */
package com.zenlevia.zenlevia.ui.base.profile

import com.zenlevia.zenlevia.data.networking.Resource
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
import com.zenlevia.zenlevia.data.repository.BaseRepository

import javax.inject.Inject

/**
 * The same api instance is handed to BaseRepository and kept here for the endpoint calls.
 */
class ProfileRepository @Inject constructor(private val api: ProfileApi) : BaseRepository(api) {

    suspend fun checkIfUsernameIsTaken(username: String): Resource<UsernameTakenResponse> {
        return safeApiCall { api.checkIfUsernameIsTaken(username) }
    }

    suspend fun saveUsername(username: String): Resource<SaveUsernameResponse> {
        return safeApiCall { api.saveUsername(username) }
    }

    /**
     * Reuses UsernameTakenResponse as its result type, so username and email availability come
     * back in the same shape.
     */
    suspend fun checkIfEmailIsTaken(email: String): Resource<UsernameTakenResponse> {
        return safeApiCall { api.checkIfEmailIsTaken(email) }
    }

    suspend fun saveEmail(email: String): Resource<SaveEmailResponse> {
        return safeApiCall { api.saveEmail(email) }
    }

    suspend fun saveBio(bio: String): Resource<SaveBioResponse> {
        return safeApiCall { api.saveBio(bio) }
    }

    suspend fun saveGender(gender: String): Resource<SaveGenderResponse> {
        return safeApiCall { api.saveGender(gender) }
    }

    /**
     * Like the two AMA toggles below, this sends no argument: the request names no target value,
     * so the state after the call can only be read from the returned response.
     */
    suspend fun toggleVotingVibration(): Resource<VotingVibrationToggleResponse> {
        return safeApiCall { api.toggleVotingVibration() }
    }

    suspend fun toggleAMAEnabled(): Resource<AMAEnabledToggleResponse> {
        return safeApiCall { api.toggleAMAEnabled() }
    }

    suspend fun toggleAMAPrivate(): Resource<AMAPrivateToggleResponse> {
        return safeApiCall { api.toggleAMAPrivate() }
    }

    /**
     * The confirmation is not compared with the new password here; all three strings go to the API
     * as given, in this order.
     */
    suspend fun savePassword(
        currentPassword: String,
        newPassword: String,
        confirmNewPassword: String
    ) : Resource<SavePasswordResponse> {
        return safeApiCall { api.savePassword(currentPassword, newPassword, confirmNewPassword) }
    }

    /**
     * All four parameters are String, so swapped arguments at a call site pass type checks and
     * reach the API in the wrong fields.
     */
    suspend fun saveSupportTicket(
        firstName: String,
        lastName: String,
        email: String,
        message: String
    ) : Resource<SupportTicketResponse> {
        return safeApiCall { api.saveSupportTicket(firstName, lastName, email, message) }
    }

    suspend fun saveSelectedCoverId(selectedCoverId: String)
    : Resource<CoverResponse> {
        return safeApiCall { api.saveSelectedCoverId(selectedCoverId) }
    }
}
