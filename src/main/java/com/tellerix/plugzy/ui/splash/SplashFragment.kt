/*
 * Shows the splash screen and reacts to the view model's event flow. Each event is displayed
 * first. Navigation events then route to home, landing or maintenance. A version-update event
 * opens a dialog whose button callback closes it and asks the view model to check the access token
 * again.
 */
package com.tellerix.plugzy.ui.splash

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import base.BaseFragment
import com.tellerix.plugzy.R
import com.tellerix.plugzy.util.extensions.collectFlow
import com.tellerix.plugzy.util.extensions.navigate
import com.tellerix.plugzy.util.extensions.showVersionUpdateDialog
import app.di.MaintenanceFragmentAction
import app.navigation.events.NavigateToHome
import app.navigation.events.NavigateToLanding
import app.navigation.events.NavigateToMaintenance
import app.navigation.events.ShowVersionUpdateDialog
import app.navigation.events.UiEvent
import app.dialog.UiConfig

class SplashFragment : BaseFragment(R.layout.fragment_splash) {

    companion object {
        var shown: Boolean = false
    }

    /**
     * Always resolves to UiConfig.DEFAULT, because transitionMode is never reassigned.
     */
    override val uiConfig: UiConfig get() = transitionMode
    override val viewModel: SplashViewModel by viewModels()
    override val isCancelable: Boolean get() = false

    /**
     * Set only in the ShowVersionUpdateDialog branch, so reading it before that event arrives
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var alertDialog: AlertDialog
    private val transitionMode: UiConfig = UiConfig.DEFAULT

    override fun initViews() {
        // Every emitted event gets show(this), even ones the when below does not match.
        collectFlow(viewModel.events) { message ->
            message.show(this)
            // Only splash-specific events drive navigation from here
            if (message is UiEvent) {
                when(message) {
                    is NavigateToHome -> navigate(ActionOnlyNavDirections(R.id.action_splashFragment_to_bottom_navigation))
                    is NavigateToLanding -> navigate(ActionOnlyNavDirections(R.id.action_splashFragment_to_landingFragment))
                    is NavigateToMaintenance -> navigate(MaintenanceFragmentAction(message.maintenanceTexts, true))

                    is ShowVersionUpdateDialog -> {
                        alertDialog = requireActivity().showVersionUpdateDialog(
                            title = message.appVersionTexts.title,
                            content = message.appVersionTexts.message,
                            updateBtnTitle = message.appVersionTexts.positiveText,
                            dismissBtnTitle = message.appVersionTexts.negativeText
                        ) {
                            // The dialog is already assigned here, because the callback can only
                            // run after showVersionUpdateDialog returns.
                            alertDialog.dismiss()
                            // Running the token check again restarts routing, so a later
                            // navigation event can follow.
                            viewModel.checkAccessTokenAndNavigate()
                        }
                    }
                }
            }
        }
    }
}
