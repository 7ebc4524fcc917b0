package com.tellerix.plugzy.ui.home.filter.bottomsheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.material.timepicker.a_2
import com.tellerix.plugzy.core.BaseViewModel
import com.tellerix.plugzy.data.model.enums.FilterType
import com.tellerix.plugzy.ui.home.filter.Filters
import ui.filtersheet.FilterBottomSheetInputState
import ui.filtersheet.FilterNavigationObject
import ui.filtersheet.NavigateToFilter
import ui.filtersheet.SearchFilters
import kotlinx.coroutines.flow.launchIn
import repository.StationRepository
import request.StationListRequest

class FilterBottomSheetViewModel(
    private val stationRepository: StationRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    val stationSource = FilterBottomSheetInputState()


    /**
     * Restored from the "filters" entry of the saved state; when that entry is absent, brands,
     * sockets and current type all start as null.
     */
    private var filters: Filters =
        savedStateHandle["filters"] ?: Filters(null, null, null)

    private var filterType: FilterType = FilterType.BRAND

    init {
        // Push the restored filters into the input state so the sheet shows them before any user
        // action.
        stationSource.updateFilters(filters)
    }

    fun onClose() = emitEvent {
        FilterNavigationObject
    }

    fun onBrands() {
        filterType = FilterType.BRAND
        emitEvent {
            // A null selection is sent as an empty list, so the filter screen always receives a
            // list.
            NavigateToFilter(filterType, filters.brands ?: emptyList())
        }
    }

    fun onSocketType() {
        filterType = FilterType.SOCKET
        emitEvent {
            NavigateToFilter(filterType, filters.sockets ?: emptyList())
        }
    }



    fun getStations(isFromSearch: Boolean = true) {
        // Built from the filters at call time, so later changes need another call.
        val request = StationListRequest(
            brands = filters.brandIds(),
            currentType = filters.currentType,
            sockets = filters.socketIds(),
        )

        a_2.q(
            {
                emitEvent { SearchFilters(it, filters) }
            },
            a_2.p(
                {
                    handleStatus(it)
                    // The loading indicator that follows the status depends on what started the request
                    if (isFromSearch) {
                        a_2.F(stationSource.isSearchLoading, it)
                    } else {
                        a_2.F(stationSource.isResetLoading, it)
                    }
                },
                stationRepository.getStationList(request),
            ),
        )
            .launchIn(viewModelScope)


    }
}
