/*
 * Fills an observable input state from navigation arguments and, on confirm, emits a
 * ConfirmationEvent. The fragment then turns that event into navigation, and the target depends on
 * the splash origin and on the access token.
 */
package com.tellerix.plugzy.ui.maintenance

import androidx.lifecycle.SavedStateHandle
import com.tellerix.plugzy.core.BaseViewModel
import com.tellerix.plugzy.data.model.remoteconfig.MaintenanceTexts
import com.tellerix.plugzy.ui.splash.SplashFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import maintenance.ConfirmationEvent
import inputstate.MaintenanceInputState
import repository.AuthRepository

@HiltViewModel
class MaintenanceViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    @JvmField val state = MaintenanceInputState()
    private val fromSplash: Boolean

    init {
        val maintenanceTexts = savedStateHandle.get<MaintenanceTexts>("maintenanceTexts")
        state.title.set(maintenanceTexts?.title)
        state.detail.set(maintenanceTexts?.detail)
        state.buttonTitle.set(maintenanceTexts?.buttonTitle)
        // If the texts or their dismissible flag are missing, the button stays hidden.
        state.isButtonVisible.set(maintenanceTexts?.isDismissible ?: false)
        // If the argument is absent, it counts as not coming from splash, so onConfirm then
        // chooses GoDeepLink.
        fromSplash = savedStateHandle.get<Boolean>("fromSplash") ?: false
        // Shared with the splash screen so it knows maintenance was opened from there
        SplashFragment.shown = fromSplash
    }

    fun onConfirm() {
        emitEvent {
            when {
                // Opened outside splash gives GoDeepLink whatever the token; from splash, a token
                // gives GoHome and no token gives GoLanding.
                fromSplash.not() -> ConfirmationEvent.GoDeepLink
                authRepository.isAccessTokenAvailable() -> ConfirmationEvent.GoHome
                else -> ConfirmationEvent.GoLanding
            }
        }
    }

}
