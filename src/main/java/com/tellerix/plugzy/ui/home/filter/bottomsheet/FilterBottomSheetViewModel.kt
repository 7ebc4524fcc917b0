/*
 * Backs a station filter bottom sheet. It restores the chosen filters from saved state and mirrors
 * them into inputState. It emits events that close the sheet, open the brand or socket picker, or
 * deliver search results. getStations turns the current filters into a request and collects the
 * repository flow in viewModelScope, sending status to one of two loading flags and the result
 * list to a SearchFilters event.
 */
package com.tellerix.plugzy.ui.home.filter.bottomsheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.tellerix.plugzy.util.UiHelpers
import com.tellerix.plugzy.core.BaseViewModel
import com.tellerix.plugzy.data.model.enums.FilterType
import com.tellerix.plugzy.data.model.response.StationListResponse
import com.tellerix.plugzy.ui.home.filter.Filters
import ui.filtersheet.FilterBottomSheetInputState
import ui.filtersheet.CloseFilterSheet
import ui.filtersheet.NavigateToFilter
import ui.filtersheet.SearchFilters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import repository.StationRepository
import request.StationListRequest

class FilterBottomSheetViewModel(
    private val stationRepository: StationRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    @JvmField
    val inputState = FilterBottomSheetInputState()


    @JvmField
    var filters: Filters =
        savedStateHandle["filters"] ?: Filters(null, null, null)

    /**
     * Set by onBrands or onSocketType just before navigating, so it records which list the picker
     * is editing.
     */
    var filterType: FilterType = FilterType.BRAND

    /** Filters chosen in the filter dialog; the sheet's texts, counts and switch follow them. */
    val filtersState = MutableStateFlow(filters)

    init {
        // Fills the sheet synchronously at construction. The collector below also receives the
        // current value once it starts, and then every later one.
        inputState.updateFilters(filters)
        filtersState.onEach { inputState.updateFilters(it) }.launchIn(viewModelScope)
    }

    fun onClose() = emitEvent {
        CloseFilterSheet
    }

    fun onBrands() {
        filterType = FilterType.BRAND
        emitEvent {
            // Null brands become an empty list, so the picker always gets a list.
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
        val request = StationListRequest(
            filters.brandIds(),
            filters.currentType,
            filters.socketIds(),
            null,
            null,
        )

        // The success lambda reads filters when the result arrives, so SearchFilters carries the
        // values current at that moment.
        UiHelpers.onSuccess(
            { it: List<StationListResponse> ->
                emitEvent { SearchFilters(it, filters) }
            },
            UiHelpers.onStatus(
                {
                    handleStatus(it)
                    // The loading indicator that follows the status depends on what started the request
                    if (isFromSearch) {
                        UiHelpers.setLoading(inputState.isSearchLoading, it)
                    } else {
                        UiHelpers.setLoading(inputState.isResetLoading, it)
                    }
                },
                stationRepository.getStationList(request),
            ),
        )
            .launchIn(viewModelScope)


    }

    /**
     * For example, 7 and 1 gives 1, so the result is true (search); 6 and 1 gives 0, so the result
     * is false (reset).
     */
    companion object {
        /**
         * Called by the sheet's binding: Search passes 7, Reset passes 6. With bit 1 set the
         * default isFromSearch = true is kept; without it the call is the reset one.
         */
        @JvmStatic
        fun applyFilters(viewModel: FilterBottomSheetViewModel, mask: Int) =
            viewModel.getStations((mask and 1) != 0)
    }
}
