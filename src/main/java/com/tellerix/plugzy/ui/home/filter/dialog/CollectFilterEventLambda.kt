/*
 * Handles each event collected by the filter dialog: every event is first shown through the owner
 * fragment, and only FilterAction events then drive the fragment's adapter, its fragment result
 * and its toast view. ApplyFilters and ResetFilter both publish a list under result key "2" with
 * the bundle key "appliedFilters".
 */
package com.tellerix.plugzy.ui.home.filter.dialog

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import app.dialog.ToastMessage
import bindings.ButtonBindings
import com.tellerix.plugzy.databinding.FragmentFilterBinding
import com.tellerix.plugzy.ui.home.filter.Filter
import com.tellerix.plugzy.util.extensions.handleDeepLink
import ui.filter.ApplyFilters
import ui.filter.ClearFilters
import ui.filter.CloseFilters
import ui.filter.DismissFilters
import ui.filter.FilterAction
import ui.filter.FilterFragmentBase
import ui.filter.ResetFilter
import ui.filter.ShowFilters

internal class CollectFilterEventLambda(
    private val owner: FilterFragmentBase,
    private val fragment: FilterFragment
) : suspend (ToastMessage) -> Unit {

    override suspend fun invoke(event: ToastMessage) {
        event.show(owner)
        // Any event that is not a FilterAction stops here, after it has been shown.
        if (event !is FilterAction) return

        when (event) {
            is ShowFilters -> fragment.filterAdapter.submitList(event.filters)
            CloseFilters -> fragment.handleDeepLink()
            is ApplyFilters -> {
                val bundle = Bundle()
                bundle.putParcelableArrayList("appliedFilters", ArrayList(event.filters))
                fragment.setFragmentResult("2", bundle)
                fragment.handleDeepLink()
            }

            is ResetFilter -> {
                // Clearing the list first makes the adapter treat the next list as entirely new.
                // This means rows whose Filter objects were changed in place are bound again.
                fragment.filterAdapter.submitList(null)
                fragment.filterAdapter.submitList(event.filters)
                val bundle = Bundle()
                // Unlike ApplyFilters, a reset sends an empty list and does not call
                // handleDeepLink.
                bundle.putParcelableArrayList("appliedFilters", ArrayList(emptyList<Filter>()))
                fragment.setFragmentResult("2", bundle)
            }

            DismissFilters -> {
                // The cast throws if the fragment's binding is not a FragmentFilterBinding.
                // DismissFilters makes the toast visible before starting its enter animation,
                // while ClearFilters reverses that order.
                val root = (fragment.binding as FragmentFilterBinding).toast.root
                ButtonBindings.setVisible(root, true)
                root.startAnimation(fragment.enterAnim)
            }

            ClearFilters -> {
                val root = (fragment.binding as FragmentFilterBinding).toast.root
                root.startAnimation(fragment.exitAnim)
                ButtonBindings.setVisible(root, false)
            }

            else -> {}
        }
    }
}
