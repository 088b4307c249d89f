/*
 * Loads paged achievement data for a profile from the repository and publishes it through three
 * state flows: badge categories, locked achievements and unlocked achievements. Each flow starts
 * as empty paging data, so collectors get an empty list until the first page arrives. Each loader
 * launches a collection in viewModelScope and stores its Job so that the next call for the same
 * stream cancels the older one.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zenlevia.zenlevia.data.networking.responses.achievement_category_payload.AchievementCategoryResponse
import com.zenlevia.zenlevia.data.networking.responses.achievement_payload.AchievementResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class AchievementsViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {

    private val _profileAchievementBadgesData =
        MutableStateFlow<PagingData<AchievementCategoryResponse>>(PagingData.empty())
    val profileAchievementBadgesData: MutableStateFlow<PagingData<AchievementCategoryResponse>> =
        _profileAchievementBadgesData

    private val _lockedAchievementsResponse =
        MutableStateFlow<PagingData<AchievementResponse>>(PagingData.empty())
    val lockedAchievementsResponse: MutableStateFlow<PagingData<AchievementResponse>> =
        _lockedAchievementsResponse

    private val _unlockedAchievementsResponse =
        MutableStateFlow<PagingData<AchievementResponse>>(PagingData.empty())
    val unlockedAchievementsResponse: MutableStateFlow<PagingData<AchievementResponse>> =
        _unlockedAchievementsResponse

    /**
     * One job per stream; the locked and unlocked loaders keep separate jobs so reloading one
     * never stops the other.
     */
    private var profileBadgesJob: Job? = null
    private var lockedAchievementsJob: Job? = null
    private var unlockedAchievementsJob: Job? = null

    /**
     * Each call replaces the previous collection in viewModelScope; cachedIn keeps loaded pages there, so
     * they outlive configuration changes.
     */
    fun getProfileBadges(profileId: Int) = viewModelScope.launch {
        repository.getAchievementBadges(profileId)
            .cachedIn(viewModelScope)
            .collectLatest {
                _profileAchievementBadgesData.value = it
            }
    }.also {
        profileBadgesJob?.cancel()
        profileBadgesJob = it
    }

    /**
     * showUnlocked picks both the target flow and which stored job is replaced; the first argument
     * passed to the repository is fixed at 0.
     */
    fun getAchievements(profileId: Int, showUnlocked: Boolean = false) = viewModelScope.launch {
        repository.getAchievements(
            0,
            profileId,
            showUnlocked
        )
            .cachedIn(viewModelScope)
            .collectLatest {
                // collectLatest drops work on an older emission once a newer PagingData arrives.
                if (showUnlocked) _unlockedAchievementsResponse.value = it
                else _lockedAchievementsResponse.value = it
            }
    }.also {
        // Runs after launch returns, so the old job is cancelled before the new one takes its
        // place.
        if (showUnlocked) {
            unlockedAchievementsJob?.cancel()
            unlockedAchievementsJob = it
        } else {
            lockedAchievementsJob?.cancel()
            lockedAchievementsJob = it
        }
    }

}
