/*
 * Runs the landing dialog: it collects events from its view model and turns the three landing
 * choices into navigation. Every collected event first gets `show` called with this fragment. Only
 * `LandingEvent` instances then lead to navigation. Login and register open the same login action
 * and differ only in the `AuthType` passed. Continuing anonymously either hands over to deep-link
 * handling or opens the bottom navigation, depending on the back stack.
 */
package com.tellerix.plugzy.ui.landing

import androidx.fragment.app.viewModels
import app.dialog.BaseDialogFragment
import app.dialog.UiConfig
import com.tellerix.plugzy.R
import com.tellerix.plugzy.data.model.enums.AuthType
import com.tellerix.plugzy.util.extensions.collectFlow
import com.tellerix.plugzy.util.extensions.handleDeepLink
import com.tellerix.plugzy.util.extensions.navigate
import androidx.navigation.ActionOnlyNavDirections
import events.ContinueAnonymouslyEvent
import events.LandingEvent
import navigation.landing.LandingToLoginAction
import events.LoginEvent
import events.RegisterEvent
import androidx.navigation.fragment.findNavController

class LandingFragment : BaseDialogFragment(R.layout.fragment_landing) {

    override val viewModel: LandingViewModel by viewModels()
    override val uiConfig: UiConfig = UiConfig.DEFAULT

    override val isCancelable = false

    override fun initViews() {
        collectFlow(
            flow = viewModel.events,
        ) { event ->
            event.show(this@LandingFragment)
            // `show` runs before this type check, so events that are not landing events are still
            // shown but cause no navigation.
            if (event is LandingEvent) {
                when (event) {
                    is LoginEvent -> {
                        // The register branch uses the same action, so the `AuthType` argument is
                        // the only thing that tells the login screen which mode to use.
                        navigate(LandingToLoginAction(AuthType.LOGIN))
                    }

                    is RegisterEvent -> {
                        navigate(LandingToLoginAction(AuthType.REGISTER))
                    }

                    is ContinueAnonymouslyEvent -> {
                        // if home, my account or search is already on the back stack,
                        // hand over to the deep link handling instead of navigating
                        val fragList = listOf("Home","My Account","fragment_search")
                        // This checks every entry's route against the list. An entry with a null
                        // route never matches, so a stack holding "Home" goes to `handleDeepLink`,
                        // while a stack with only route-less entries does not.
                        val isPreviousFragNavigated = findNavController().currentBackStack.value.any {
                            fragList.contains(it.destination.route)
                        }
                        if (isPreviousFragNavigated){
                            handleDeepLink()
                        }else{
                            // No listed route is on the stack here, so this navigates by action id
                            // from landing into the bottom navigation.
                            navigate(ActionOnlyNavDirections(R.id.action_landingFragment_to_bottom_navigation))
                        }
                    }
                }
            }
        }
    }

}
