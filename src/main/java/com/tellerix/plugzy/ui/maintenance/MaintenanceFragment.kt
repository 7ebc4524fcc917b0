/*
 * Shows a maintenance dialog that cannot be cancelled and turns the view model's confirmation
 * events into navigation: to the bottom navigation, to the landing screen, or into deep-link
 * handling.
 */
package com.tellerix.plugzy.ui.maintenance

import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import app.dialog.BaseDialogFragment
import com.tellerix.plugzy.R
import com.tellerix.plugzy.util.extensions.collectFlow
import com.tellerix.plugzy.util.extensions.handleDeepLink
import com.tellerix.plugzy.util.extensions.navigate
import dagger.hilt.android.AndroidEntryPoint
import maintenance.ConfirmationEvent

@AndroidEntryPoint
class MaintenanceFragment : BaseDialogFragment(R.layout.fragment_maintenance) {

    override val viewModel: MaintenanceViewModel by viewModels()

    /**
     * Always false, so the base dialog is told it may not be cancelled and the user moves on
     * through the confirmation events.
     */
    override val isCancelable: Boolean get() = false

    override fun initViews() {
        // Each event first goes to show(this), and confirmation events also navigate, with the
        // target chosen by the view model's onConfirm.
        collectFlow(viewModel.events) { event ->
            event.show(this)
            if (event is ConfirmationEvent) {
                when (event) {
                    ConfirmationEvent.GoHome -> navigate(ActionOnlyNavDirections(R.id.action_maintenanceFragment_to_bottom_navigation))
                    ConfirmationEvent.GoLanding -> navigate(ActionOnlyNavDirections(R.id.action_maintenanceFragment_to_landingFragment))
                    ConfirmationEvent.GoDeepLink -> handleDeepLink()
                }
            }
        }
    }
}
