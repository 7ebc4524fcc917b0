package com.tellerix.plugzy.ui.home.search

import androidx.lifecycle.viewModelScope
import com.tellerix.plugzy.core.BaseViewModel
import androidx.databinding.ObservableField
import app.dialog.ExceptionAlert
import app.dialog.FailureAlert
import com.tellerix.plugzy.core.onError
import com.tellerix.plugzy.core.onSuccess
import com.tellerix.plugzy.core.handleStatus
import com.tellerix.plugzy.data.remote.api.ApiResult
import com.tellerix.plugzy.data.remote.api.ExceptionResult
import com.tellerix.plugzy.data.remote.api.LoadingResult
import event.FavoriteAdded
import event.FavoriteDeleted
import event.FavoriteFailed
import event.SearchFailed
import event.SearchInputState
import event.SearchResult
import event.ShowErrorMsg
import kotlinx.coroutines.flow.launchIn
import repository.StationRepository
import request.SearchStationRequest
import request.UserStationFavoriteRequest
import com.tellerix.plugzy.data.remote.api.FailureResult
import app.response.SearchStationResponse

class SearchViewModel(
    private val stationRepository: StationRepository
) : BaseViewModel() {

    val searchState = SearchInputState()
    private var results: MutableList<SearchStationResponse> = mutableListOf()
    private var searchQuery: String = ""
    /** The last query searched, searched again after a favourite changed elsewhere. */
    val query: String get() = searchQuery

    fun search(searchInput: CharSequence) = getSearchResult(searchInput)

    fun getSearchResult(searchInput: CharSequence) {
        // Searches start only once at least three characters are typed.
        if (searchInput.length < 3) {
            // Shorter input leaves the previous results and states as they were.
            return
        }

        searchQuery = searchInput.toString()
        stationRepository.searchStation(SearchStationRequest(searchQuery))
            .handleStatus {
                handleResource(it)
                applyStatus(searchState.loadingState, it)
                if (it is FailureResult) {
                    // After a failed search the empty state is cleared, so the empty view is not
                    // shown along with the failure.
                    searchState.emptyState.set(false)
                    emitEvent {
                        SearchFailed
                    }
                }
            }
            .onSuccess {
                searchState.emptyState.set(it.isEmpty())
                // A mutable copy is kept so that favorite changes can replace single items by
                // index.
                results = it.toMutableList()
                emitEvent {
                    SearchResult(it)
                }
            }
            .launchIn(viewModelScope)
    }

    /** The row at position asks to become a favourite. */
    fun addFavorite(position: Int, item: SearchStationResponse) = addFavorite(item, position)

    /** The row at position asks to stop being a favourite. */
    fun deleteFavorite(position: Int, item: SearchStationResponse) = deleteFavorite(item, position)

    fun addFavorite(station: SearchStationResponse, index: Int) {
        stationRepository.addFavorite(UserStationFavoriteRequest(station.stationId))
            .handleStatus {
                if (it is FailureResult) {
                    emitEvent {
                        FavoriteFailed
                    }
                }
            }
            .onSuccess {
                // The station is found again in the latest search results by its id, as the list may
                // have changed since the tap. Its item is replaced by a favorited copy with selected
                // cleared, leaving the rest of the list intact.
                val resultIndex = results.indexOfFirst { it.stationId == station.stationId }
                if (resultIndex >= 0) results[resultIndex] = station.copy(isFavorite = true).apply {
                    selected = false
                }
                emitEvent {
                    // A snapshot is emitted so that later changes to results do not alter a list
                    // already handed to observers.
                    FavoriteAdded(results.toList())
                }
            }
            .onError {
                emitEvent {
                    ShowErrorMsg
                }
            }
            .launchIn(viewModelScope)
    }

    fun deleteFavorite(station: SearchStationResponse, index: Int) {
        stationRepository.deleteFavorite(station.stationId)
            .handleStatus {
                if (it is FailureResult) {
                    emitEvent {
                        FavoriteFailed
                    }
                }
            }
            .onSuccess {
                // This mirrors addFavorite, but marks the copy as not favorite.
                val resultIndex = results.indexOfFirst { it.stationId == station.stationId }
                if (resultIndex >= 0) results[resultIndex] = station.copy(isFavorite = false).apply {
                    selected = false
                }
                emitEvent {
                    FavoriteDeleted(results.toList())
                }
            }
            .onError {
                emitEvent {
                    ShowErrorMsg
                }
            }
            .launchIn(viewModelScope)
    }
}

/** A copy of the result with the favourite flag replaced. */
private fun SearchStationResponse.copy(isFavorite: Boolean) = SearchStationResponse.copyWithFavorite(this, isFavorite)

/** Shows what the result tells the user: a failure's message or a connection error. */
private fun BaseViewModel.handleResource(result: ApiResult<*>) = when (result) {
    is FailureResult<*> -> handleStatus(FailureAlert(result.message))
    is ExceptionResult<*> -> handleStatus(ExceptionAlert(result.exception))
    else -> Unit
}

/** The flag follows whether the result is still loading. */
private fun applyStatus(isLoading: ObservableField<Boolean>, result: ApiResult<*>) = isLoading.set(result is LoadingResult)
