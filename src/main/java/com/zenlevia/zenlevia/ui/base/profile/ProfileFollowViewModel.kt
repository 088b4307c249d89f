/*
 * Exposes a user's paged followers and followings as state flows, and the result of following a
 * user as LiveData. Each get call launches a coroutine in viewModelScope that collects the
 * repository's paging flow and writes every new PagingData snapshot into its state flow. A second
 * call starts another collector writing into the same flow, and earlier ones keep running unless
 * the returned Job is cancelled.
 */
package com.zenlevia.zenlevia.ui.base.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.FollowAuthorResponse
import com.zenlevia.zenlevia.data.networking.responses.follower_payload.FollowerResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProfileFollowViewModel @Inject constructor(
   private val repository: MainRepository
) : BaseViewModel(repository) {
   /**
    * Starts as empty paging data, so collectors show an empty list until getProfileFollowers
    * emits.
    */
   private val _profileFollowerResponse = MutableStateFlow<PagingData<FollowerResponse>>(PagingData.empty())
   val profileFollowerResponse : MutableStateFlow<PagingData<FollowerResponse>> get() = _profileFollowerResponse

   private val _profileFollowingResponse = MutableStateFlow<PagingData<FollowerResponse>>(PagingData.empty())
   val profileFollowingResponse : MutableStateFlow<PagingData<FollowerResponse>> get() = _profileFollowingResponse

   fun getProfileFollowers(userId: Int): Job {
      return viewModelScope.launch {
         // cachedIn keeps loaded pages in viewModelScope, so a snapshot can be collected again
         // without reloading for as long as the view model lives.
         repository.getUserFollowers(userId).cachedIn(viewModelScope).collect {
            _profileFollowerResponse.value = it
         }
      }
   }

   fun getProfileFollowing(userId: Int): Job {
      return viewModelScope.launch {
         repository.getUserFollowing(userId).cachedIn(viewModelScope).collect {
            _profileFollowingResponse.value = it
         }
      }
   }

   private var _followProfileResponse  = MutableLiveData<Resource<FollowAuthorResponse>>()

   val followProfileResponse: LiveData<Resource<FollowAuthorResponse>>
      get() = _followProfileResponse

   /**
    * Returns no Job, so the outcome is seen only through followProfileResponse, and the coroutine
    * is cancelled with viewModelScope.
    */
   fun followUser(userId: Int) {
      viewModelScope.launch {
         _followProfileResponse.value = repository.followAuthor(userId)
      }
   }
}
