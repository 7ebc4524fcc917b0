/*
 * Turns profile-screen actions into ProfileEvent emissions through BaseViewModel's emitEvent. Most
 * handlers only emit an event to open a screen; logout first clears stored tokens and users, then
 * emits LoggedOut.
 */
package com.tellerix.plugzy.ui.profile

import com.tellerix.plugzy.core.BaseViewModel
import repository.AuthRepository
import repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import profileevents.ProfileEvent

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Computed once when the view model is built, so a later logout or login does not update it.
     */
    @JvmField val isLoggedIn = !userRepository.isAnonymousUser()

    fun onNotifications() {
        emitEvent { ProfileEvent.OpenNotifications }
    }

    fun onSettings() {
        emitEvent { ProfileEvent.OpenSettings }
    }

    fun onContracts() {
        emitEvent { ProfileEvent.OpenContracts }
    }

    fun onLoginOrRegister() {
        emitEvent { ProfileEvent.OpenLoginOrRegister }
    }

    fun onProfileInfo() {
        emitEvent { ProfileEvent.OpenProfileInfo }
    }

    /**
     * Only asks to open the logout step; the clearing is done in logout().
     */
    fun onLogout() {
        emitEvent { ProfileEvent.OpenLogout }
    }

    fun logout() {
        emitEvent {
            // Tokens and users are cleared inside the block before LoggedOut is returned as the
            // event.
            authRepository.clearTokens()
            userRepository.clearUsers()
            ProfileEvent.LoggedOut
        }
    }
}
