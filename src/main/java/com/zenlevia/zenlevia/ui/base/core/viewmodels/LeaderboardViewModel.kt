package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zenlevia.zenlevia.data.networking.responses.leaderboard_payload.CurrentUser
import com.zenlevia.zenlevia.data.networking.responses.leaderboard_payload.Leaderboard
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The repository hands out a new Triple of flows per leaderboard type. The fragment collects each
 * flow below once, so they switch to the parts of the latest getLeaderboardData call.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class LeaderboardViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {

    private val leaderboard =
        MutableStateFlow<Triple<Flow<PagingData<Leaderboard>>, StateFlow<CurrentUser?>, StateFlow<String?>>?>(null)

    val leaderboardData: Flow<PagingData<Leaderboard>> =
        leaderboard.filterNotNull().flatMapLatest { it.first }.cachedIn(viewModelScope)

    val currentUser: Flow<CurrentUser?> = leaderboard.filterNotNull().flatMapLatest { it.second }

    val weekendTime: Flow<String?> = leaderboard.filterNotNull().flatMapLatest { it.third }

    private var selectedChipPosition = 0

    /**
     * Index into the fragment's metric chips; kept here so the selection outlives the view.
     */
    val chipPosition: Int
        get() = selectedChipPosition

    fun setChipPosition(position: Int) {
        selectedChipPosition = position
    }

    /**
     * type is "weekly_<metric>_count" or "<metric>_count", sent to the server as the metric.
     */
    fun getLeaderboardData(type: String) {
        leaderboard.value = repository.getLeaderboardData(type)
    }
}
