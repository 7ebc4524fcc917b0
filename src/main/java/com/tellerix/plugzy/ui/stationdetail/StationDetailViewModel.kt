/*
 * Backs a station detail screen by filling a bindable input state and a sorted socket list, and by
 * handling favourite toggling and route requests. The data comes either from a station passed in
 * saved state (map pin) or from the repository's station-detail flow. Status callbacks drive
 * loading flags and visibility. Success callbacks copy station fields into state and store the
 * coordinates and favourite flag in private fields, which onFavorite and onDrawRoute read later.
 * Each request is an onStatus, onSuccess (and for favourites onError) chain launched in
 * viewModelScope, so collection ends when the view model is cleared.
 */
package com.tellerix.plugzy.ui.stationdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.tellerix.plugzy.util.UiHelpers

import com.tellerix.plugzy.R
import com.tellerix.plugzy.core.BaseViewModel
import com.tellerix.plugzy.data.model.response.StationListResponse
import com.tellerix.plugzy.data.model.response.Socket

import coordinator.ViewComparator

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

import repository.StationRepository
import repository.UserRepository

import app.dialog.SuccessAlert

import app.station.model.DrawRoute
import app.station.model.FavoriteSuccess
import app.station.model.Idle
import app.station.model.Loading
import app.station.model.StationDetailInputState

class StationDetailViewModel(
    private val stationRepository: StationRepository,
    userRepository: UserRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Observable fields set from init and from onFavorite's callbacks.
     */
    val state = StationDetailInputState()
    /** The same state, as the layout binds it. */
    @JvmField val inputState: StationDetailInputState = state
    /**
     * Read once at construction; onFavorite checks it before any repository call.
     */
    val isAnonymous = userRepository.isAnonymousUser()

    /**
     * Used for the detail request and for both favourite calls.
     */
    private val stationId = savedStateHandle.get<String>("stationId") ?: ""
    /**
     * Latitude and longitude stay 0.0 until a station is copied in, so onDrawRoute before that
     * emits DrawRoute(0.0, 0.0).
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Chooses between deleteFavorite and addFavorite in onFavorite, and changes only on a
     * successful call, so after an error the next tap repeats the same request.
     */
    private var isFavorite: Boolean = false

    /**
     * Starts empty and is replaced as a whole list, never edited in place.
     */
    private val mutableSockets = MutableStateFlow<List<Socket>>(emptyList())
    val sockets: StateFlow<List<Socket>> = mutableSockets.asStateFlow()

    init {
        // Opened from a map pin: the station is passed in, otherwise it is loaded by id
        if (savedStateHandle.get<Boolean>("isPinClicked") == true) {
            val station = savedStateHandle.get<StationListResponse>("station")
            if (station != null) {
                // Emits Idle only for three or more sockets: 3 emits, 2 does not.
                if (station.socketList.size >= 3) emitEvent { Idle }
                latitude = station.latitude
                longitude = station.longitude
                isFavorite = station.isFavorite

                // No request is made on this path, so content is shown at once and isDetailLoading
                // is never set.
                state.isContentVisible.set(true)
                state.name.set(station.name)
                state.address.set(station.address)
                state.distance.set(station.distance)
                state.logo.set(station.brand.logo)
                state.status.set(station.status)
                // Any status other than 1, such as 0 or 2, counts as no service.
                state.isNoService.set(station.status != 1)
                state.favoriteButtonDrawable.set(if (isFavorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite)
                // ViewComparator gets 4 here but 3 on the loaded path.
                mutableSockets.value = station.socketList.sortedWith(ViewComparator(4))
            }
        } else {
            // Nothing is requested until the chain below is launched; every status passes through
            // this callback before onSuccess sees it.
            val flow = UiHelpers.onStatus({ status ->
                handleStatus(status)
                UiHelpers.setLoading(state.isDetailLoading, status)
                // Set on every status, so isContentVisible goes back to false whenever a later
                // status is not a success.
                state.isContentVisible.set(status is SuccessAlert)
            }, stationRepository.getStationDetail(stationId))
            UiHelpers.onSuccess({ station ->
                if (station.socketList.size >= 3) emitEvent { Idle }
                latitude = station.latitude
                longitude = station.longitude
                isFavorite = station.isFavorite

                // The loaded response supplies the name as stationName, unlike the pin path's
                // name.
                state.name.set(station.stationName)
                state.address.set(station.address)
                state.distance.set(station.distance)
                state.logo.set(station.brand.logo)
                state.status.set(station.status)
                state.isNoService.set(station.status != 1)
                state.favoriteButtonDrawable.set(if (isFavorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite)
                mutableSockets.value = station.socketList.sortedWith(ViewComparator(3))
            }, flow).launchIn(viewModelScope)
        }
    }

    /**
     * Anonymous users get a Loading event and no request is sent.
     */
    fun onFavorite() {
        if (isAnonymous) {
            emitEvent { Loading }
            return
        }

        if (isFavorite) {
            // The icon is cleared on each status and restored on success or error
            val statusFlow = UiHelpers.onStatus({ status ->
                handleStatus(status)
                UiHelpers.setLoading(state.isFavoriteLoading, status)
                // A drawable of 0 blanks the icon while the request runs.
                state.favoriteButtonDrawable.set(0)
            }, stationRepository.deleteFavorite(stationId))
            val successFlow = UiHelpers.onSuccess({
                isFavorite = false
                state.favoriteButtonDrawable.set(R.drawable.ic_favorite)
                emitEvent { FavoriteSuccess(false) }
            }, statusFlow)
            // The delete failed, so the filled icon is restored and isFavorite stays true.
            UiHelpers.onError({
                state.favoriteButtonDrawable.set(R.drawable.ic_favorite_filled)
            }, successFlow).launchIn(viewModelScope)
        } else {
            val statusFlow = UiHelpers.onStatus({ status ->
                handleStatus(status)
                UiHelpers.setLoading(state.isFavoriteLoading, status)
                state.favoriteButtonDrawable.set(0)
            }, stationRepository.addFavorite(stationId))
            val successFlow = UiHelpers.onSuccess({
                isFavorite = true
                state.favoriteButtonDrawable.set(R.drawable.ic_favorite_filled)
                emitEvent { FavoriteSuccess(true) }
            }, statusFlow)
            // The add failed, so the outline icon is restored and isFavorite stays false.
            UiHelpers.onError({
                state.favoriteButtonDrawable.set(R.drawable.ic_favorite)
            }, successFlow).launchIn(viewModelScope)
        }
    }

    /** The favourite button of the layout. */
    fun onFavoriteClick() = onFavorite()

    /** The route button of the layout. */
    fun onNavigateClick() = onDrawRoute()

    /**
     * Sends whatever coordinates the last loaded station left.
     */
    fun onDrawRoute() {
        emitEvent { DrawRoute(latitude, longitude) }
    }
}

// Idle and Loading are Java singletons; these are them as the Kotlin code names them.
private val Idle: app.station.model.Idle get() = app.station.model.Idle.INSTANCE
private val Loading: app.station.model.Loading get() = app.station.model.Loading.INSTANCE
