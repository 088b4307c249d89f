/*
 * Holds the state of the spaces screens. Each fetch method starts a coroutine in viewModelScope,
 * waits for a MainRepository call and stores the returned Resource in a private MutableLiveData,
 * which observers read through a getter. The paged space list goes through a MutableStateFlow that
 * starts as PagingData.empty() instead. The clear methods set the follow, recommendation and rule
 * results back to null, so observers must handle null both before the first request and after a
 * reset.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.AcceptedRulesResponse
import com.zenlevia.zenlevia.data.networking.responses.RecommendedSpacesPayload
import com.zenlevia.zenlevia.data.networking.responses.SpaceDetailResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessResponse
import com.zenlevia.zenlevia.data.networking.responses.space_payload.SpaceResponse
import com.zenlevia.zenlevia.data.networking.responses.space_rules_payload.SpaceRulesPayload
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt injects the repository and also passes it to BaseViewModel, so both share one instance.
 */
@HiltViewModel
class SpaceViewModel @Inject constructor(
    private val repository: MainRepository,
) : BaseViewModel(repository) {

    private val _spaceDetailResponse: MutableLiveData<Resource<SpaceDetailResponse>> =
        MutableLiveData()

    val spaceDetailResponse: LiveData<Resource<SpaceDetailResponse>>
        get() = _spaceDetailResponse

    /*
     * Space List
     * */
    private val _spacesResponse: MutableStateFlow<PagingData<SpaceResponse>> =
        MutableStateFlow(PagingData.empty())
    /**
     * Returns the backing flow itself, typed as mutable, so collectors can also write to it.
     */
    val spacesResponse: MutableStateFlow<PagingData<SpaceResponse>>
        get() = _spacesResponse

    // Whether the space list has already been retrieved
    private var _spacesRetrieved: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)


    /*
     * Follow
     * */
    private val _followSpaceResponse: MutableLiveData<Resource<SuccessResponse>> =
        MutableLiveData()

    /**
     * Returns the backing LiveData itself, so outside code can read and overwrite the follow
     * result.
     */
    val followSpaceResponse: MutableLiveData<Resource<SuccessResponse>>
        get() = _followSpaceResponse

    /*
    * Scroll
    * */
    private var _isScrolled: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Returns the same object that getIsScrolled reads and setIsScrolled writes.
     */
    fun isScrolled(): MutableLiveData<Boolean> = _isScrolled

    // Scrolling
    fun getIsScrolled(): Boolean? {
        return _isScrolled.value
    }

    /*
     * Recommended Spaces For Post Creation
     * */
    private val _recommendedSpacesResponse: MutableLiveData<Resource<RecommendedSpacesPayload>> =
        MutableLiveData()

    val recommendedSpacesResponse: MutableLiveData<Resource<RecommendedSpacesPayload>>
        get() = _recommendedSpacesResponse

    /*
    * Space Rules
    * */
    private val _spaceRulesResponse: MutableLiveData<Resource<SpaceRulesPayload>> =
        MutableLiveData()

    val spaceRulesResponse: MutableLiveData<Resource<SpaceRulesPayload>>
        get() = _spaceRulesResponse

    /*
     * Accept Space Rules
     * */

    private val _acceptedSpaceRulesResponse: MutableLiveData<Resource<AcceptedRulesResponse>> =
        MutableLiveData()

    val acceptedSpaceRulesResponse: MutableLiveData<Resource<AcceptedRulesResponse>>
        get() = _acceptedSpaceRulesResponse

    /**
     * collect suspends for as long as the repository flow keeps emitting. Each call starts another
     * collector writing to the same StateFlow unless the returned Job is cancelled.
     */
    fun getSpaces() = viewModelScope.launch {
        repository.getSpaces().collect {
            _spacesResponse.value = it
        }
    }

    fun getSpaceRules(spaceId: Int) = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so setting value directly here is allowed.
        _spaceRulesResponse.value = repository.getSpaceRules(spaceId)
    }

    fun acceptSpaceRules(spaceId: Int) = viewModelScope.launch {
        _acceptedSpaceRulesResponse.value = repository.acceptSpaceRules(spaceId)
    }

    fun setSpacesRetrieved() {
        _spacesRetrieved.value = true
    }

    fun isSpacesRetrieved(): Boolean {
        // The flag starts as false and is only ever set to true, so the non-null assertion holds.
        return _spacesRetrieved.value!!
    }

    fun getSpaceResources(spaceId: Int) = viewModelScope.launch {
        _spaceDetailResponse.value = repository.getSpaceResources(spaceId)
    }

    fun getRecommendedSpaces(postText: String) = viewModelScope.launch {
        _recommendedSpacesResponse.value = repository.getRecommendedSpaces(postText)
    }

    fun followSpaceToggle(spaceId: Int) = viewModelScope.launch {
        // Each toggle replaces the previous result. LiveData hands its last value to new observers
        // until clearSpaceResponse resets it.
        _followSpaceResponse.value = repository.followSpaceToggle(spaceId)
    }

    fun setIsScrolled(scrolled: Boolean) {
        _isScrolled.value = scrolled
    }

    fun clearSpaceResponse() {
        // Despite the method name, only the follow result is reset here.
        _followSpaceResponse.value = null
    }

    fun clearRecommendedSpaces() {
        _recommendedSpacesResponse.value = null
    }

    /*
    * Rules
    * */
    fun clearSpaceRulesResponse() {
        // New observers then receive null rather than the rules from an earlier space.
        _spaceRulesResponse.value = null
    }

    fun clearSpaceRulesAcceptance() {
        _acceptedSpaceRulesResponse.value = null
    }
}
