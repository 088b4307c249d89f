/*
 * Runs the profile settings screen's server calls and publishes each result as a LiveData stream
 * of Resource values. Each suspend method first posts Resource.Loading to its stream, then awaits
 * the matching ProfileRepository call and replaces the value with the Resource it returns, so an
 * observer sees two emissions per call. The remove methods set a stream back to null so a handled
 * result is not delivered again to a new observer. All writes use LiveData's value setter, so
 * callers must run these methods on the main thread.
 */
package com.zenlevia.zenlevia.ui.base.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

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
import com.zenlevia.zenlevia.ui.base.BaseViewModel

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt builds this view model and injects the ProfileRepository, which is also passed to
 * BaseViewModel.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val repository: ProfileRepository
): BaseViewModel(repository) {
    /**
     * Holds the latest username availability check, written only by checkIfUsernameIsTaken; no
     * method here resets it to null.
     */
    private val _usernameTaken = MutableLiveData<Resource<UsernameTakenResponse>>()
    val usernameTaken: LiveData<Resource<UsernameTakenResponse>>
        get() = _usernameTaken

    /**
     * Holds the email availability check, which uses the same UsernameTakenResponse type as the
     * username check.
     */
    private val _emailTaken  = MutableLiveData<Resource<UsernameTakenResponse>>()
    val emailTaken: LiveData<Resource<UsernameTakenResponse>>
        get() = _emailTaken

    /**
     * Each save stream below moves from Loading to the repository's result, and to null after its
     * remove method runs, so observers must accept a null value.
     */
    private val _saveUsernameResponse = MutableLiveData<Resource<SaveUsernameResponse>>()
    val saveUsernameResponse : MutableLiveData<Resource<SaveUsernameResponse>>
        get() = _saveUsernameResponse

    private val _saveEmailResponse = MutableLiveData<Resource<SaveEmailResponse>>()
    val saveEmailResponse : MutableLiveData<Resource<SaveEmailResponse>>
        get() = _saveEmailResponse

    private val _savePasswordResponse = MutableLiveData<Resource<SavePasswordResponse>>()
    val savePasswordResponse : MutableLiveData<Resource<SavePasswordResponse>>
        get() = _savePasswordResponse

    private val _saveBioResponse = MutableLiveData<Resource<SaveBioResponse>>()
    val saveBioResponse : MutableLiveData<Resource<SaveBioResponse>>
        get() = _saveBioResponse

    private val _saveGenderResponse = MutableLiveData<Resource<SaveGenderResponse>>()
    val saveGenderResponse : MutableLiveData<Resource<SaveGenderResponse>>
        get() = _saveGenderResponse

    private val _saveSupportTicketResponse = MutableLiveData<Resource<SupportTicketResponse>>()
    val saveSupportTicketResponse : MutableLiveData<Resource<SupportTicketResponse>>
        get() = _saveSupportTicketResponse

    private val _saveCoverResponse = MutableLiveData<Resource<CoverResponse>>()
    val saveCoverResponse : MutableLiveData<Resource<CoverResponse>>
        get() = _saveCoverResponse


    /**
     * The three toggle streams take no argument from the screen; the repository call alone decides
     * the new setting.
     */
    private val _saveVotingVibrationResponse = MutableLiveData<Resource<VotingVibrationToggleResponse>>()
    val saveVotingVibrationResponse : MutableLiveData<Resource<VotingVibrationToggleResponse>>
        get() = _saveVotingVibrationResponse

    private val _saveAMAEnabledResponse = MutableLiveData<Resource<AMAEnabledToggleResponse>>()
    val saveAMAEnabledResponse : MutableLiveData<Resource<AMAEnabledToggleResponse>>
        get() = _saveAMAEnabledResponse

    private val _saveAMAPrivateResponse = MutableLiveData<Resource<AMAPrivateToggleResponse>>()
    val saveAMAPrivateResponse : MutableLiveData<Resource<AMAPrivateToggleResponse>>
        get() = _saveAMAPrivateResponse

    /**
     * For example, saveUsername("ana") emits Resource.Loading, suspends until the repository
     * answers, then emits that Resource, whether it reports success or failure.
     */
    suspend fun saveUsername( username: String ) {
        _saveUsernameResponse.value = Resource.Loading
        _saveUsernameResponse.value  = repository.saveUsername(username)
    }

    /**
     * Clearing to null stops a re-attached observer from receiving the last username result a
     * second time.
     */
    fun removeSaveUsernameResponse() {
        _saveUsernameResponse.value = null
    }

    fun removeSaveEmailResponse() {
        _saveEmailResponse.value = null
    }

    fun removeSaveBioResponse() {
        _saveBioResponse.value = null
    }

    fun removeSaveGenderResponse() {
        _saveGenderResponse.value = null
    }

    /**
     * This method and removeCoverResponse both clear the same cover stream.
     */
    fun removeSaveCoverResponse() {
        _saveCoverResponse.value = null
    }

    fun removeSavePasswordResponse() {
        _savePasswordResponse.value = null
    }

    fun removeSupportTicketResponse() {
        _saveSupportTicketResponse.value = null
    }

    /**
     * The second assignment runs only after the repository call returns, so Loading stays visible
     * for the whole request.
     */
    suspend fun checkIfUsernameIsTaken(username: String) {
        _usernameTaken.value = Resource.Loading
        _usernameTaken.value = repository.checkIfUsernameIsTaken(username)
    }

    /**
     * Email availability lands in emailTaken, a stream separate from the username check.
     */
    suspend fun checkIfEmailTaken(email: String) {
        _emailTaken.value = Resource.Loading
        _emailTaken.value = repository.checkIfEmailIsTaken(email)
    }

    suspend fun saveEmail(email: String) {
        _saveEmailResponse.value = Resource.Loading
        _saveEmailResponse.value = repository.saveEmail(email)
    }

    suspend fun saveBio(bio: String) {
        _saveBioResponse.value = Resource.Loading
        _saveBioResponse.value = repository.saveBio(bio)
    }

    suspend fun saveGender(gender: String) {
        _saveGenderResponse.value = Resource.Loading
        _saveGenderResponse.value = repository.saveGender(gender)
    }

    /**
     * The repository result replaces Loading; the stored setting is whatever the server reports,
     * not a local flip.
     */
    suspend fun toggleVotingVibration(){
        _saveVotingVibrationResponse.value = Resource.Loading
        _saveVotingVibrationResponse.value = repository.toggleVotingVibration()
    }

    suspend fun toggleAMAEnabled() {
        _saveAMAEnabledResponse.value = Resource.Loading
        _saveAMAEnabledResponse.value = repository.toggleAMAEnabled()
    }

    suspend fun toggleAMAPrivate() {
        _saveAMAPrivateResponse.value = Resource.Loading
        _saveAMAPrivateResponse.value = repository.toggleAMAPrivate()
    }

    /**
     * All three password strings go to the repository unchanged; nothing here checks that
     * newPassword matches confirmNewPassword.
     */
    suspend fun savePassword(
        currentPassword: String,
        newPassword: String,
        confirmNewPassword: String
    ) {
        _savePasswordResponse.value = Resource.Loading
        _savePasswordResponse.value = repository.savePassword(currentPassword, newPassword, confirmNewPassword)
    }

    /**
     * The four form fields are passed straight through, and the outcome is published on
     * saveSupportTicketResponse.
     */
    suspend fun saveSupportTicket(firstName: String, lastName: String, email: String, message: String) {
        _saveSupportTicketResponse.value = Resource.Loading
        _saveSupportTicketResponse.value = repository.saveSupportTicket(firstName, lastName, email, message)
    }

    /**
     * The selected cover id is sent as a String, and the reply is stored as a CoverResponse.
     */
    suspend fun saveSelectedCoverId(selectedCoverId: String) {
        _saveCoverResponse.value = Resource.Loading
        _saveCoverResponse.value = repository.saveSelectedCoverId(selectedCoverId)
    }

    fun removeCoverResponse() {
        _saveCoverResponse.value = null
    }

    /**
     * Each toggle stream has its own reset, so clearing one leaves the other toggle results in
     * place.
     */
    fun removeToggleVotingVibrationResponse(){
        _saveVotingVibrationResponse.value = null
    }

    fun removeAMAEnabledToggleResponse(){
        _saveAMAEnabledResponse.value = null
    }

    /**
     * Resets the AMA private stream to null, just as the other remove methods do for their
     * streams.
     */
    fun removeAMAPrivateResponse() {
        _saveAMAPrivateResponse.value = null
    }
}
