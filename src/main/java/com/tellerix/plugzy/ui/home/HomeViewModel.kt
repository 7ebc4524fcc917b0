/*
 * View model for the home map screen. It loads the station list using the current brand,
 * current-type and socket filters, emits the result as a marker event and caches it. AC/DC toggles
 * change `filters` and the `filterState` flags before the request runs, and each toggle restores
 * both if loading fails. It also stores and reads the map camera position as Gson JSON in
 * DataStore.
 */
package com.tellerix.plugzy.ui.home

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.CameraPosition
import com.tellerix.plugzy.util.ResultFlowExtensions
import com.tellerix.plugzy.util.ResultFlowExtensions.onError
import com.tellerix.plugzy.util.ResultFlowExtensions.onStatus
import com.tellerix.plugzy.util.ResultFlowExtensions.onSuccess
import com.tellerix.plugzy.util.ResultFlowExtensions.setLoading
import com.google.gson.Gson
import com.tellerix.plugzy.core.BaseViewModel
import com.tellerix.plugzy.data.model.response.StationListResponse
import com.tellerix.plugzy.data.model.enums.CurrentTypeFilter
import com.tellerix.plugzy.ui.home.filter.Filters
import com.tellerix.plugzy.ui.home.filter.copy
import home.HomeInputState
import home.NavigateToCurrentLocation
import home.NavigateToFilterBottomSheet
import home.NavigateToLoginOrRegister
import home.ShowStationMarkers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import repository.StationRepository
import repository.UserRepository
import request.StationListRequest

class HomeViewModel(
    val dataStore: DataStore<Preferences>,
    val stationRepository: StationRepository,
    userRepository: UserRepository,
) : BaseViewModel() {

    /**
     * Holds only the latest successful result; each success replaces its whole contents.
     */
    val stations = mutableListOf<StationListResponse>()
    @JvmField
    val filterState = HomeInputState()
    var filters = Filters(null, null, null)

    @JvmField
    val isLoggedIn = !userRepository.isAnonymousUser()


    // errorCallback runs when loading fails, so callers can roll back their changes
    fun getStations(errorCallback: (() -> Unit)? = null) {
        // The request is built from `filters` as they are at call time, so callers must assign the
        // new filters before calling.
        stationRepository.getStationList(
            StationListRequest(
                filters.brandIds(),
                filters.currentType,
                filters.socketIds(),
                null,
                null,
            )
        )
            .onStatus { status ->
                handleStatus(status)
                // Keeps the screen's loading flag in step with each status the flow reports.
                filterState.isLoading.setLoading(status)

            }
            .onSuccess { stations ->
                filterState.isFilterAvailable.set(filters.hasNoFilters().not())

                // The marker event is emitted before the cached list is replaced.
                emitEvent { ShowStationMarkers(stations) }
                // Clearing before adding keeps the cache from mixing results of successive loads.
                this@HomeViewModel.stations.clear()
                this@HomeViewModel.stations += stations

            }
            .onError { errorCallback?.invoke() }
            .launchIn(viewModelScope)
    }

    fun onTypeFilterSelected(filter: CurrentTypeFilter) {
        when (filter) {
            CurrentTypeFilter.AC -> {
                // Current type 1 stands for AC here, so tapping AC while it is active turns the
                // current-type filter off instead of selecting it again.
                if (filters.currentType?.contains(1) == true) {
                    removeAcDcFilter()
                } else {
                    // The previous flags and filters are captured before any change so the error
                    // callback can restore exactly this state if loading fails.
                    val (wasDcSelected, wasAcSelected) = filterState.isDcSelected.get() to filterState.isAcSelected.get()
                    val previousFilters = filters
                    filterState.isAcSelected.set(true)
                    filterState.isDcSelected.set(false)
                    // Replacing rather than appending makes AC and DC mutually exclusive: with
                    // currentType [2] active, tapping AC gives [1].
                    filters = filters.copy(currentType = listOf(1))
                    getStations {
                        filters = previousFilters
                        filterState.isAcSelected.set(wasAcSelected)
                        filterState.isDcSelected.set(wasDcSelected)
                    }
                }

            }

            CurrentTypeFilter.DC -> {
                // When DC is already active, tapping DC clears the current-type filter.
                if (filters.hasCurrentTypeTwo())
                    removeAcDcFilter()
                else {
                    val (wasDcSelected, wasAcSelected) = filterState.isDcSelected.get() to filterState.isAcSelected.get()
                    val previousFilters = filters
                    filterState.isAcSelected.set(false)
                    filterState.isDcSelected.set(true)
                    // Same exclusive replacement as for AC, using current type 2.
                    filters = filters.copy(currentType = listOf(2))
                    getStations {
                        filters = previousFilters
                        filterState.isAcSelected.set(wasAcSelected)
                        filterState.isDcSelected.set(wasDcSelected)
                    }

                }

            }

            else -> {}
        }

    }

    /**
     * Clears both toggles and the current-type filter right away, then reloads, and restores the
     * prior flags and filters if the load fails.
     */
    fun removeAcDcFilter() {
        val (wasDcSelected, wasAcSelected) = filterState.isDcSelected.get() to filterState.isAcSelected.get()
        val previousFilters = filters
        filterState.isAcSelected.set(false)
        filterState.isDcSelected.set(false)
        filters = filters.copy(currentType = null)
        getStations { filters = previousFilters; filterState.isAcSelected.set(wasAcSelected);filterState.isDcSelected.set(wasDcSelected) }

    }

    /**
     * The sheet receives the filters in force at the moment of the request.
     */
    fun requestFilter() = emitEvent { NavigateToFilterBottomSheet(filters) }

    fun requestLoginOrRegister() = emitEvent { NavigateToLoginOrRegister }

    fun requestCurrentLocation() = emitEvent { NavigateToCurrentLocation }
    /**
     * Blocks the calling thread until DataStore delivers its first snapshot. It returns null when
     * nothing has been saved, because Gson returns null for null JSON.
     */
    fun getSavedCameraPosition(): CameraPosition? = runBlocking {
        val preferences = dataStore.data.first()
        val json = preferences[ResultFlowExtensions.cameraPositionKey]
        Gson().fromJson<CameraPosition>(json, CameraPosition::class.java)
    }

    fun saveCameraPosition(cameraPosition: CameraPosition) {
        // The write runs asynchronously in `viewModelScope`, so this method returns before the
        // position is stored.
        viewModelScope.launch {
            dataStore.edit { preferences ->
                val json = Gson().toJson(cameraPosition)
                preferences[ResultFlowExtensions.cameraPositionKey] = json
            }
        }
    }
}
