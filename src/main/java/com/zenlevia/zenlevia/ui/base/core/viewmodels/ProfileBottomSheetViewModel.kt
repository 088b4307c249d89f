/*
 * Tracks blocking a user from a profile bottom sheet. blockUser publishes Loading and then the
 * repository's result through userBlockResponse. blockMessageShown resets it to null so an
 * observer does not show the outcome again. isUserBlocked is a separate flag that only
 * setBlockedKey changes.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.MutableLiveData
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.UserBlockedResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileBottomSheetViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {

    var isUserBlocked: Boolean = false
        private set

    private val _userBlockResponse: MutableLiveData<Resource<UserBlockedResponse>?> =
        MutableLiveData()
    val userBlockResponse: MutableLiveData<Resource<UserBlockedResponse>?>
        get() = _userBlockResponse

    /**
     * Sets LiveData.value directly, so it must run on the main thread in a scope the caller
     * provides.
     */
    suspend fun blockUser(userId: Int) {
        _userBlockResponse.value = Resource.Loading
        _userBlockResponse.value = repository.blockUser(userId)
    }

    fun blockMessageShown() {
        _userBlockResponse.value = null
    }

    fun setBlockedKey(status: Boolean) {
        isUserBlocked = status
    }
}
