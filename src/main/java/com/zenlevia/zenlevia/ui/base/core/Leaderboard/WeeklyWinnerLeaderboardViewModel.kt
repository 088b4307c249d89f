/*
 * Exposes four server operations for a weekly leaderboard screen as LiveData: fetching a weekly
 * snapshot, claiming a reward, adding points, and marking the weekly screen as shown. Each public
 * method starts a coroutine in viewModelScope, waits for the matching MainRepository call, and
 * stores the returned Resource in that operation's own LiveData for the UI to observe. The four
 * streams share no state, so they may be called in any order.
 */
package com.zenlevia.zenlevia.ui.base.core.Leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.AddPointsResponse
import com.zenlevia.zenlevia.data.networking.responses.ClaimRewardResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessResponse
import com.zenlevia.zenlevia.data.networking.responses.weekly_snapshot_payload.WeeklySnapshotPayload
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class WeeklyWinnerLeaderboardViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {

   /**
    * Each holder stays empty until its first request finishes; no loading value is posted
    * beforehand, so observers only ever receive finished Resources.
    */
   private val _weeklySnapshotData = MutableLiveData<Resource<WeeklySnapshotPayload>>()
   private val _claimRewardResponse = MutableLiveData<Resource<ClaimRewardResponse>>()
   private val _addPointsResponse = MutableLiveData<Resource<AddPointsResponse>>()
   private val _weeklyScreenShown = MutableLiveData<Resource<SuccessResponse>>()

    val weeklySnapshotData: MutableLiveData<Resource<WeeklySnapshotPayload>>
        get() = _weeklySnapshotData

    val claimRewardResponse: MutableLiveData<Resource<ClaimRewardResponse>>
        get() = _claimRewardResponse

    val addPointsResponse: MutableLiveData<Resource<AddPointsResponse>>
        get() = _addPointsResponse

    val weeklyScreenShown: MutableLiveData<Resource<SuccessResponse>>
        get() = _weeklyScreenShown

    /**
     * viewModelScope runs on the main dispatcher, so assigning value directly is allowed; if the
     * ViewModel is cleared before the repository returns, the coroutine is cancelled and nothing
     * is stored.
     */
    fun loadWeeklySnapshot() {
        viewModelScope.launch {
            _weeklySnapshotData.value = repository.getWeeklySnapshotData()
        }
    }

    fun claimReward(rewardType: String){
        viewModelScope.launch {
            _claimRewardResponse.value = repository.claimReward(rewardType)
        }
    }

    fun setWeeklyScreenAsShown(){
        viewModelScope.launch {
            _weeklyScreenShown.value = repository.setWeeklyScreenAsShown()
        }
    }


    /**
     * Repeated calls run concurrently, and whichever finishes last overwrites the value.
     */
    fun addPoints(points: Int){
        viewModelScope.launch {
            _addPointsResponse.value = repository.addPoints(points)
        }
    }



}
