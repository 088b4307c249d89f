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

/**
 * Holds the notifications paging stream plus the selected filter chip and the user's points for
 * the notifications screen.
 */
@HiltViewModel
class NotificationsPageViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {

    /**
     * Starts at 0 so getChipPosition's non-null assertion holds before any chip is chosen.
     */
    private val _chipPosition: MutableLiveData<Int> = MutableLiveData(0)
    private val _userPoints: MutableLiveData<String?> = MutableLiveData(null)
    private val _notificationData: MutableStateFlow<PagingData<NotificationsResponse>> =
        MutableStateFlow(PagingData.empty())

    val notificationData: MutableStateFlow<PagingData<NotificationsResponse>>
        get() = _notificationData

    val chipPosition: MutableLiveData<Int>
        get() = _chipPosition

    val userPoints: MutableLiveData<String?>
        get() = _userPoints

    init {
        viewModelScope.launch {
            // cachedIn keeps loaded pages in viewModelScope, so a re-collecting screen gets them
            // without a new load.
            repository.getUserNotifications("all").cachedIn(viewModelScope)
                .collect { notifications ->
                    _notificationData.value = notifications
                }
        }
    }

    fun getUserNotifications(): Job {
        return viewModelScope.launch {
            repository.getUserNotifications("all").cachedIn(viewModelScope)
                .collect { notifications ->
                    _notificationData.value = notifications
                }
        }
    }

    /**
     * The filter is passed to the repository unchanged; the other overload uses "all". Each call
     * starts a new collector, and the returned Job lets the caller cancel it.
     */
    fun getUserNotifications(notificationFilter: String): Job {
        return viewModelScope.launch {
            repository.getUserNotifications(notificationFilter).cachedIn(viewModelScope)
                .collect { notifications ->
                    _notificationData.value = notifications
                }
        }

    }

    fun setChipPosition(position: Int) {
        _chipPosition.value = position
    }

    fun getChipPosition(): Int {
        return _chipPosition.value!!
    }

    fun setUserPoints(points: String?) {
        _userPoints.value = points
    }

    fun getUserPoints(): String? {
        return _userPoints.value
    }
}
