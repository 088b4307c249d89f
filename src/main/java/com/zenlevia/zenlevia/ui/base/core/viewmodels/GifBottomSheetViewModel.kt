/*
 * Holds GIF search results from the repository as paging data in a state flow; searchGifs fills it
 * and removeGifResponse empties it.
 */
package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zenlevia.zenlevia.data.networking.responses.tenor_payload.TenorResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class GifBottomSheetViewModel @Inject constructor(private val repository: MainRepository) :
    BaseViewModel(repository) {

    private val _searchGifsResponse: MutableStateFlow<PagingData<TenorResponse>> = MutableStateFlow(PagingData.empty())
    val searchGifsResponse : MutableStateFlow<PagingData<TenorResponse>> = _searchGifsResponse

    /**
     * Each call launches a separate collector that runs until viewModelScope ends or the returned
     * Job is cancelled; cachedIn keeps loaded pages across re-collection, and collectLatest drops
     * handling of an older snapshot once a newer one arrives.
     */
    fun searchGifs(query : String?): Job = viewModelScope.launch {
        repository.searchGifs(query).cachedIn(viewModelScope).collectLatest {
            _searchGifsResponse.value = it
        }
    }

    fun removeGifResponse () {
        _searchGifsResponse.value = PagingData.empty()
    }
}
