/*
 * Turns view-model events from the filter bottom sheet into navigation or fragment results, and
 * folds selections sent back under result key "2" into the view model. NavigateToFilter opens the
 * filter screen with the current selections. SearchFilters publishes stations and filters under
 * key "3" and then leaves. Incoming selections replace the list for the sheet's filter type.
 */
package com.tellerix.plugzy.ui.home.filter.bottomsheet

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.tellerix.plugzy.R
import com.tellerix.plugzy.core.BaseViewModel
import com.tellerix.plugzy.data.model.enums.FilterType
import com.tellerix.plugzy.ui.home.filter.Filter
import com.tellerix.plugzy.ui.home.filter.copy
import com.tellerix.plugzy.util.extensions.collectFlow
import com.tellerix.plugzy.util.extensions.navigate
import com.tellerix.plugzy.util.extensions.handleDeepLink
import ui.filtersheet.ActionFilterBottomSheetToFilterFragment
import ui.filtersheet.CloseFilterSheet
import ui.filtersheet.HiltComponentFragment
import ui.filtersheet.NavigateToFilter
import ui.filtersheet.SearchFilters

class FilterBottomSheet :
    HiltComponentFragment(R.layout.bottom_sheet_filter, 0) {
    override val viewModel by viewModels<FilterBottomSheetViewModel>()

    override fun observeEvents() {
        collectFlow(viewModel.events) { event ->
            event.show(this)
            when (event) {
                is NavigateToFilter -> {
                    navigate(
                        ActionFilterBottomSheetToFilterFragment(
                            filterType = event.filterType,
                            appliedFilters = event.filters.toTypedArray()
                        )
                    )
                }

                CloseFilterSheet -> handleDeepLink()

                is SearchFilters -> {
                    val bundle = Bundle().apply {
                        putParcelableArrayList(
                            "stations",
                            ArrayList(event.stations)
                        )
                        putParcelable("searchedFilters", event.filters)
                    }
                    // The result is set before handleDeepLink runs, so the "stations" and
                    // "searchedFilters" bundle is already published when the sheet leaves.
                    setFragmentResult("3", bundle)
                    handleDeepLink()
                }
                else -> Unit
            }
        }
        setFragmentResultListener("2") { _, bundle ->
            val selectedFilters: List<Filter>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList("appliedFilters", Filter::class.java)
            } else {
                bundle.getParcelableArrayList("appliedFilters")
            }
            // Replace the selection for the filter type this sheet was opened for
            val filters = when (viewModel.filterType) {
                FilterType.BRAND -> viewModel.filters.copy(brands = selectedFilters.orEmpty().toMutableList())
                FilterType.SOCKET -> viewModel.filters.copy(sockets = selectedFilters.orEmpty().toMutableList())
            }
            // Both fields receive the same filters object, so anything reading either one sees the
            // new selection.
            viewModel.filters = filters
            viewModel.filtersState.value = filters
        }
    }
}
