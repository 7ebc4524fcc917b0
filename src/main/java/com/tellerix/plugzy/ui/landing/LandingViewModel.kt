/*
 * Offers one method per landing choice, and each passes a fixed event to `emitEvent` for
 * `LandingFragment` to collect.
 */
package com.tellerix.plugzy.ui.landing

import com.tellerix.plugzy.core.BaseViewModel
import events.ContinueAnonymouslyEvent
import events.LoginEvent
import events.RegisterEvent

class LandingViewModel() : BaseViewModel() {

    fun onLogin() = emitEvent { LoginEvent }

    fun onRegister() = emitEvent { RegisterEvent }

    fun onContinueAnonymously() = emitEvent { ContinueAnonymouslyEvent }
}
