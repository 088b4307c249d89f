/*
 * Holds the notifications screen's paged list, its selected filter chip position and the user's
 * points string in one view model. On creation it collects the repository's paged notifications
 * for "all" into a state flow. Each getUserNotifications call launches another collector that
 * writes to the same flow, so the latest emission from any collector becomes the shown list. Chip
 * position and points are plain values that the screen sets and reads back.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zenlevia.zenlevia.data.networking.responses.notifications_payload.NotificationsResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationsPageViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {

    /**
     * Starts at 0 so chipPosition's non-null assertion holds before any chip is chosen.
     */
    private val _chipPosition: MutableLiveData<Int> = MutableLiveData(0)
    private val _userPoints: MutableLiveData<String?> = MutableLiveData(null)
    /**
     * Starting from PagingData.empty() gives collectors an empty list before the first page
     * arrives.
     */
    private val _notificationData: MutableStateFlow<PagingData<NotificationsResponse>> =
        MutableStateFlow(PagingData.empty())

    val notificationData: MutableStateFlow<PagingData<NotificationsResponse>>
        get() = _notificationData

    val chipPosition: Int
        get() = _chipPosition.value!!

    val userPoints: String?
        get() = _userPoints.value

    init {
        viewModelScope.launch {
            // cachedIn(viewModelScope) keeps loaded pages while the view model lives, so
            // collectors that come back (for example after rotation) get them without refetching.
            repository.getUserNotifications("all").cachedIn(viewModelScope)
                .collect { notifications ->
                    _notificationData.value = notifications
                }
        }
    }

    /**
     * Repeats the init block's "all" load in a new collector and returns its Job so the caller can
     * cancel it.
     */
    fun getUserNotifications(): Job {
        return viewModelScope.launch {
            repository.getUserNotifications("all").cachedIn(viewModelScope)
                .collect { notifications ->
                    _notificationData.value = notifications
                }
        }
    }

    /**
     * The filter label (e.g. "Comments") reaches the repository in lower case, the form the other
     * overload sends ("all"). Each call starts a new collector, and the returned Job lets the
     * caller cancel it.
     */
    fun getUserNotifications(notificationFilter: String): Job {
        return viewModelScope.launch {
            repository.getUserNotifications(notificationFilter.lowercase()).cachedIn(viewModelScope)
                .collect { notifications ->
                    _notificationData.value = notifications
                }
        }

    }

    /**
     * Returns the launched Job and ignores any result of repository.readNotifications.
     */
    fun readNotifications() = viewModelScope.launch {
        repository.readNotifications()
    }

    fun setChipPosition(position: Int) {
        _chipPosition.value = position
    }

    fun setUserPoints(points: String?) {
        _userPoints.value = points
    }
}
