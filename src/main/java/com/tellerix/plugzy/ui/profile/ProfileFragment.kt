/*
 * Maps the profile view model's events to navigation: every event first runs its own show on this
 * fragment, then profile events either move to a child screen through a fixed action id, open a
 * logout confirmation, or handle a finished logout. Logging out goes through the confirmation
 * dialog, and the later LoggedOut event clears the bottom-navigation graph before returning to the
 * landing screen.
 */
package com.tellerix.plugzy.ui.profile

import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.tellerix.plugzy.R
import com.tellerix.plugzy.util.extensions.collectFlow
import com.tellerix.plugzy.util.extensions.navigate
import com.tellerix.plugzy.util.extensions.navigateToLanding
import com.tellerix.plugzy.util.extensions.showToast
import com.tellerix.plugzy.view.custom.GenericDialogType
import dialog.DialogProperties
import profileevents.ProfileEvent

class ProfileFragment : BaseFragment(R.layout.fragment_profile, 4) {

    override val viewModel: ProfileViewModel by viewModels()

    override fun initViews() {
        // Runs for each emitted event; anything that is not a ProfileEvent only gets its show
        // call.
        collectFlow(viewModel.events) { event ->
            event.show(this)
            if (event is ProfileEvent) {
                if (event is ProfileEvent.OpenLoginOrRegister) {
                    navigateToLanding()
                } else if (event is ProfileEvent.OpenProfileInfo) {
                    // ActionOnlyNavDirections carries just the action id, so these child screens
                    // get no arguments.
                    navigate(ActionOnlyNavDirections(R.id.action_profileFragment_to_updateProfileFragment))
                } else if (event is ProfileEvent.OpenNotifications) {
                    navigate(ActionOnlyNavDirections(R.id.action_profileFragment_to_notificationsFragment))
                } else if (event is ProfileEvent.OpenSettings) {
                    navigate(ActionOnlyNavDirections(R.id.action_profileFragment_to_settingsFragment))
                } else if (event is ProfileEvent.OpenContracts) {
                    navigate(ActionOnlyNavDirections(R.id.action_profileFragment_to_contractsFragment))
                } else if (event is ProfileEvent.OpenLogout) {
                    // The first button only closes the dialog, and logout runs only from the
                    // second button, so the user must confirm.
                    createDialog(
                        DialogProperties(
                            GenericDialogType.ERROR,
                            R.string.dialog_title_logout,
                            R.string.dialog_detail_logout,
                            R.string.dialog_button_cancel,
                            secondButtonText = R.string.dialog_button_logout,
                            secondButtonAction = { viewModel.logout() }
                        )
                    ).show()
                } else if (event is ProfileEvent.LoggedOut) {
                    showToast(getString(R.string.toast_logged_out))

                    // popBackStack with inclusive true and saveState false removes
                    // bottom_navigation and everything above it without keeping their state; it
                    // returns true only if something was popped, and only then does navigateUp
                    // run.
                    findNavController().apply {
                        // Remove the bottom navigation graph from the back stack
                        if (popBackStack(R.id.bottom_navigation, true, false))
                            navigateUp()
                    }

                    // Runs whether or not the pop succeeded, so a logged-out user always ends on
                    // the landing screen.
                    navigateToLanding()
                }
            }
        }
    }

    companion object {

        private const val requestCode = 0
    }
}
