/*
 * Loads paged members or moderators of a space into one StateFlow, and reports follow results
 * through LiveData. Both list loaders share a single collector, so members and moderators cannot
 * be shown at the same time; the latest request decides which list appears. Follow requests run
 * independently of the list loading.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SpaceMembersViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {

    /**
     * Starts empty, so observers have a value to render before the first page arrives.
     */
    private val _spaceMembersResponse =
        MutableStateFlow<PagingData<FollowerResponse>>(PagingData.empty())
    val spaceMembersResponse: MutableStateFlow<PagingData<FollowerResponse>>
        get() = _spaceMembersResponse

    private var membersJob: Job? = null


    /**
     * Each call replaces the previous collector in viewModelScope. cachedIn keeps the loaded pages so they
     * can be collected again, for example after the screen is recreated.
     */
    fun getSpaceMembers(spaceId: Int): Job = collectMembers(repository.getSpaceMembers(spaceId))

    // Moderators are published through the same flow as members
    fun getSpaceModerators(spaceId: Int): Job = collectMembers(repository.getSpaceModerators(spaceId))

    private fun collectMembers(members: Flow<PagingData<FollowerResponse>>): Job {
        // Cancelling first stops an older flow, for another space or role, from overwriting the
        // new results.
        membersJob?.cancel()
        return viewModelScope.launch {
            members
                .cachedIn(viewModelScope)
                .collect { service ->
                    _spaceMembersResponse.value = service
                }
        }.also { membersJob = it }
    }

    private var _followProfileResponse: MutableLiveData<Resource<FollowAuthorResponse>> =
        MutableLiveData()
    val followProfileResponse: LiveData<Resource<FollowAuthorResponse>>
        get() = _followProfileResponse

    fun followUser(userId: Int) {
        viewModelScope.launch {
            // Posts the Resource returned by the repository without changes. Overlapping calls
            // each post their own result as they finish, so the last one to finish wins.
            _followProfileResponse.value = repository.followAuthor(userId)
        }
    }




}
