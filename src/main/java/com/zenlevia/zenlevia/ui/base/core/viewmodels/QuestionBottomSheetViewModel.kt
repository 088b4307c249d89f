/*
 * Backs a bottom sheet's block-user and delete-post actions. Each suspend call posts Loading and
 * then the repository result into its LiveData, and the matching …Shown method resets it to null
 * once the UI has reacted. A per-user map records a block status that callers set and later read
 * back.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.MutableLiveData
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.SuccessResponse
import com.zenlevia.zenlevia.data.networking.responses.UserBlockedResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import java.util.HashMap
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class QuestionBottomSheetViewModel @Inject constructor(private val repository: MainRepository) :
    BaseViewModel(repository) {
    private var userBlockedHash = HashMap<Int, Boolean>()

    private val _userBlockResponse = MutableLiveData<Resource<UserBlockedResponse>>()
    val userBlockResponse = _userBlockResponse

    private val _deletePostResponse = MutableLiveData<Resource<SuccessResponse>>()
    val deletePostResponse = _deletePostResponse
    /**
     * Sets LiveData.value directly, so it must run in a coroutine on the main thread. Observers
     * see Loading, then the Resource returned by the repository.
     */
    suspend fun blockUser(userId: Int) {
        _userBlockResponse.value = Resource.Loading
        _userBlockResponse.value = repository.blockUser(userId)
    }

    suspend fun deletePost(postId: Int) {
        _deletePostResponse.value = Resource.Loading
        _deletePostResponse.value = repository.deletePost(postId)
    }

    /**
     * Null marks the result as handled, so an observer that re-subscribes later does not repeat
     * the deletion message. Observers must accept null.
     */
    fun deletePostShown() {
        _deletePostResponse.value = null
    }

    fun blockMessageShown() {
        _userBlockResponse.value = null
    }

    fun setBlockedKey(userId: Int, status: Boolean) {
        userBlockedHash[userId] = status
    }

    /**
     * Returns null for a user never passed to setBlockedKey, which is distinct from false.
     */
    fun isUserBlocked(userId: Int): Boolean? {
        return userBlockedHash[userId]
    }
}
