/*
 * Keeps an in-memory favorites list for a screen: loadFavorites fetches a page from the station
 * repository and merges it into the list, and onDeleteFavorite removes one item after the
 * repository call. Each change ends in a ShowFavorites event carrying the whole list. Every
 * request passes its status to handleStatus and to the shared loading flag.
 */
package com.tellerix.plugzy.ui.favorites

import androidx.lifecycle.viewModelScope
import com.tellerix.plugzy.util.UiHelpers
import com.tellerix.plugzy.core.BaseViewModel
import app.favorites.FavoritesInputState
import app.favorites.NavigateToStationDetail
import app.favorites.ShowFavorites
import kotlinx.coroutines.flow.launchIn
// Each result's status (loading, success, failure, error), as this view model watches it.
import com.tellerix.plugzy.core.onResult
import repository.StationRepository
import repository.UserRepository
import request.ListRequest
import app.response.FavoriteItem

// Loads favorites unless the user is anonymous; a reset reload clears the page and list, otherwise new results are appended.

class FavoritesViewModel(
    private val stationRepository: StationRepository,
    userRepository: UserRepository
) : BaseViewModel() {

    private val uiState = FavoritesInputState()
    /** The same state, as the layout binds it. */
    @JvmField val inputState = uiState
    private var favorites = emptyList<FavoriteItem>()
    @JvmField var offset = 0
    /**
     * Holds the size of the last page received, not the total.
     */
    @JvmField var count = 0

    init {
        if (userRepository.isAnonymousUser()) {
            uiState.isFavoritesEmpty.set(true)
        } else {
            loadFavorites(offset)

        }
    }

    fun loadFavorites(page: Int, forceRefresh: Boolean = false) {
        UiHelpers.onSuccess({
            if (forceRefresh) {
                // The reset runs inside the success callback, so the old list stays shown until
                // new data arrives.
                offset = 0
                favorites = emptyList()
            }

            favorites = favorites + it
            // With 20 items stored and a 5-item page, favorites holds 25 but count is 5.
            count = it.size
            uiState.isFavoritesEmpty.set(favorites.isEmpty())
            emitEvent { ShowFavorites(favorites) }
        }, stationRepository.getFavoritesList(ListRequest(page)).onResult {
            handleStatus(it)
            UiHelpers.setLoading(uiState.isLoading, it)
        }).launchIn(viewModelScope)
    }

    fun onDeleteFavorite(favorite: FavoriteItem) {
        UiHelpers.onSuccess({
            // Only the first element equal to favorite is removed; if none matches, the list is
            // unchanged but the event still fires.
            favorites = favorites.toMutableList().apply { remove(favorite) }
            uiState.isFavoritesEmpty.set(favorites.isEmpty())
            emitEvent { ShowFavorites(favorites) }
        }, stationRepository.deleteFavorite(favorite.stationId)
            .onResult {
                handleStatus(it)
                UiHelpers.setLoading(uiState.isLoading, it)
            }).launchIn(viewModelScope)
    }

    fun onReview(stationId: String) {
        emitEvent { NavigateToStationDetail(stationId) }
    }
}
