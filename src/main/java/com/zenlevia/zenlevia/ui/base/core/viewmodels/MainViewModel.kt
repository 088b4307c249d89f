/*
 * Each public function launches a coroutine in viewModelScope, waits for one repository call
 * returning a Resource, and stores it in its own private MutableLiveData, which observers read
 * through the read-only LiveData paired with it. The three calls share no state and may run in any
 * order.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.NotificationCountResponse
import com.zenlevia.zenlevia.data.networking.responses.SessionResponse
import com.zenlevia.zenlevia.data.networking.responses.UnreadMessagesResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * MainActivity's start-up calls: registering the device's app id, and the notification and unread
 * message counts.
 */
@HiltViewModel
class MainViewModel @Inject constructor(private val repository: MainRepository) :
    BaseViewModel(repository) {

    /**
     * Set through value, which needs the main thread; viewModelScope runs on the main dispatcher,
     * so the assignment lands there.
     */
    private val _appIdUpdateResponse = MutableLiveData<Resource<SessionResponse>>()
    val appIdUpdateResponse: LiveData<Resource<SessionResponse>> = _appIdUpdateResponse

    private val _notificationCountResponse = MutableLiveData<Resource<NotificationCountResponse>>()
    val notificationCountResponse: LiveData<Resource<NotificationCountResponse>> = _notificationCountResponse

    private val _unreadMessagesResponse = MutableLiveData<Resource<UnreadMessagesResponse>>()
    val unreadMessagesResponse: LiveData<Resource<UnreadMessagesResponse>> = _unreadMessagesResponse

    /**
     * Returns the launched Job; clearing the ViewModel cancels it, so a late reply is never
     * posted.
     */
    fun updateOrCreateAppId(appId: String) = viewModelScope.launch {
        _appIdUpdateResponse.value = repository.updateOrCreateAppId(appId)
    }

    /**
     * Calling again while a request is pending starts a second coroutine, and whichever finishes
     * last sets the value.
     */
    fun getNotificationCount() = viewModelScope.launch {
        _notificationCountResponse.value = repository.getNotificationCount()
    }

    fun getUnreadMessages() = viewModelScope.launch {
        _unreadMessagesResponse.value = repository.getUnreadMessages()
    }
}
