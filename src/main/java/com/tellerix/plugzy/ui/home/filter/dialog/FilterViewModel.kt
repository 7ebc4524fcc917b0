/*
 * Loads either the brand list or the socket list, chosen by the filter type in saved state, and
 * turns each entry into a Filter marked selected when it is already among the restored applied
 * filters, then emits the result to the screen. The request's status updates the loading flag.
 * Reset clears every selection, dismisses the dialog and starts a timed job that later hides the
 * toast. Apply emits the current applied list.
 */
package com.tellerix.plugzy.ui.home.filter.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.tellerix.plugzy.util.AppUtils
import com.tellerix.plugzy.util.UiHelpers
import com.tellerix.plugzy.core.BaseViewModel
import com.tellerix.plugzy.data.model.enums.FilterType
import com.tellerix.plugzy.ui.home.filter.Filter
import ui.filter.ApplyFilters
import ui.filter.ClearFilters
import ui.filter.DismissFilters
import ui.filter.FilterInputState
import ui.filter.ResetFilter
import ui.filter.ShowFilters
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import repository.StationRepository
import com.tellerix.plugzy.data.model.response.BrandResponse
import app.response.SocketListResponse

class FilterViewModel(
    stationRepository: StationRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Falls back to BRAND when the saved state has no filter type.
     */
    private val filterType = savedStateHandle.get<FilterType>("filterType") ?: FilterType.BRAND
    private var filters: List<Filter> = emptyList()
    val appliedFilters: MutableList<Filter> = mutableListOf()
    private var toastJob: Job? = null

    @JvmField
    val inputState = FilterInputState()

    init {
        inputState.title.set(filterType.title)
        // Restored filters arrive as an array, and a missing key gives an empty list, so the reset
        // button starts disabled.
        appliedFilters.addAll(savedStateHandle.get<Array<Filter>>("appliedFilters")?.toList().orEmpty())
        inputState.isResetFilterButtonClickable.set(appliedFilters.isNotEmpty())
        // The first stage handles the request status, the second one receives the loaded list
        UiHelpers.onSuccess({ it ->
            filters = when (filterType) {
                // The cast assumes the repository emitted brand responses, which holds because the
                // request below is picked by the same filter type.
                FilterType.BRAND -> (it as List<BrandResponse>).map { brand ->
                    Filter(
                        brand.id,
                        brand.name,
                    ).apply { selected = appliedFilters.contains(this) }
                }

                // Socket ids become strings so both kinds share Filter's id field.
                FilterType.SOCKET -> (it as List<SocketListResponse>).map { socket ->
                    Filter(
                        socket.socketId.toString(),
                        socket.socketName,
                    ).apply { selected = appliedFilters.contains(this) }
                }
            }

            emitEvent { ShowFilters(filters) }
        }, UiHelpers.onStatus({ status ->
            handleStatus(status)
            UiHelpers.setLoading(inputState.isLoading, status)
        }, when (filterType) {
            FilterType.BRAND -> stationRepository.getBrandList()
            FilterType.SOCKET -> stationRepository.getSocketList()
        })).launchIn(viewModelScope)
    }

    fun hideToastMessage() {
        emitEvent { ClearFilters }
        toastJob?.cancel()
        toastJob = null
    }

    fun resetFilters() {
        appliedFilters.clear()
        // apply changes the existing Filter objects, so the items in filters and the emitted list
        // are the same, all deselected.
        val resetFilters = filters.map { it.apply { selected = false } }
        emitEvent { ResetFilter(resetFilters) }
        // Right after clear this always sets false.
        inputState.isResetFilterButtonClickable.set(appliedFilters.isNotEmpty())
        toastJob = viewModelScope.launch {
            emitEvent { DismissFilters }
            // Keep the toast for four suspension ticks before hiding it
            var counter = 3
            while (counter >= 0) {
                AppUtils.delayOneSecond()
                counter--
            }
            // This cancels toastJob, the job running this line, but nothing suspends afterwards,
            // so it just finishes and the reference is cleared.
            hideToastMessage()
        }
    }

    /**
     * This class fills appliedFilters only in init and empties it only on reset.
     */
    fun applyFilters() = emitEvent { ApplyFilters(appliedFilters) }
}
