/*
 * Holds profile screen state for a show-posts flag on blocked users and for the result of blocking
 * a user. The block result can be seeded locally by setBlockedStatus, replaced by the repository
 * result from sendBlockRequest, or cleared by removeBlockedResponse, so observers see Success
 * values and also null.
 */
package com.zenlevia.zenlevia.ui.base.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.UserBlockedResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProfileAttributesViewModel @Inject constructor(
   private val repository: MainRepository
) : BaseViewModel(repository) {
   private var blockedShowPostsLiveData = MutableLiveData<Boolean>(false)

   /**
    * Reads fall back to false when the LiveData holds null, and writes go through setValue, which
    * must happen on the main thread.
    */
   var blockedShowPostsFlag: Boolean
      get() = blockedShowPostsLiveData.value ?: false
      set(flag) { blockedShowPostsLiveData.value = flag }

   private val _blockResponse = MutableLiveData<Resource<UserBlockedResponse>>()
   val blockResponse : LiveData<Resource<UserBlockedResponse>> get() = _blockResponse

   fun setBlockedStatus(isBlocked: Boolean) {
      // Builds a Success from a known flag without any repository call.
      _blockResponse.value = Resource.Success(UserBlockedResponse(isBlocked))
   }

   fun sendBlockRequest(userId: Int) : Job {
      return viewModelScope.launch {
         _blockResponse.value = repository.blockUser(userId)
      }
   }

   fun removeBlockedResponse() {
      // Observers of blockResponse receive this null and must ignore it.
      _blockResponse.value = null
   }
}
