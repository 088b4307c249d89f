/*
 * Loads a profile's stats into LiveData and streams two paged lists, achievement categories and
 * the achievements in one category, into StateFlows. Each loader launches in viewModelScope and
 * returns its Job, so the work ends when the ViewModel is cleared. The paged flows are cached in
 * that same scope, so pages already loaded are shared rather than fetched again for each
 * collector.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.achievement_category_payload.AchievementCategoryResponse
import com.zenlevia.zenlevia.data.networking.responses.achievement_payload.AchievementResponse
import com.zenlevia.zenlevia.data.paging.ProfileStatsResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProfileStatsViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {

    /**
     * Stays null until getProfileStats finishes, and no Loading state is posted first, so
     * observers only ever see the repository's final Resource.
     */
    val profileStatsData = MutableLiveData<Resource<ProfileStatsResponse>>()
    /**
     * Starts as PagingData.empty(), so a collector that subscribes before getProfileBadges runs
     * gets an empty list instead of waiting.
     */
    private val _profileAchievementBadgesData =
        MutableStateFlow<PagingData<AchievementCategoryResponse>>(PagingData.empty())
    val profileAchievementBadgesData = _profileAchievementBadgesData
    private val _profileAchievements =
        MutableStateFlow<PagingData<AchievementResponse>>(PagingData.empty())
    val profileAchievements = _profileAchievements


    fun getProfileStats(userId: Int): Job = viewModelScope.launch {
        profileStatsData.value = repository.getProfileStats(userId)
    }


    fun getProfileBadges(profileId: Int): Job  = viewModelScope.launch {
        // collectLatest abandons handling of a PagingData when a newer one arrives, so the
        // StateFlow ends up holding the latest emission.
        repository.getAchievementBadges(profileId).cachedIn(viewModelScope).collectLatest {
            _profileAchievementBadgesData.value = it
        }
    }

    /**
     * Each call starts another collector on the same StateFlow, so cancel the returned Job before
     * switching category or profile.
     */
    fun getAchievements(categoryId: Int, profileId: Int): Job  = viewModelScope.launch {
        repository.getAchievements(categoryId, profileId).cachedIn(viewModelScope).collectLatest {
            _profileAchievements.value = it
        }
    }
}
