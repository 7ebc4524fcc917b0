package com.tellerix.plugzy.ui.profile.settings

import com.tellerix.plugzy.core.BaseViewModel
import com.tellerix.plugzy.data.repository.UserRepositoryImpl
import domain.AuthRepository
import domain.UserRepository
import event.DeleteAccountResult
import event.LanguageSelectedResult
import event.NotificationSettingsResult

/**
 * Requires userRepository to be a UserRepositoryImpl, or construction throws ClassCastException.
 * Each action below only emits an event.
 */
class SettingsViewModel(
    val authRepository: AuthRepository,
    val userRepository: UserRepository
) : BaseViewModel() {

    // Read once when the view model is created
    val isSignedIn: Boolean = (userRepository as UserRepositoryImpl).isAnonymousUser()

    fun selectLanguage() {
        emitEvent { LanguageSelectedResult }
    }

    fun openNotificationSettings() {
        emitEvent { NotificationSettingsResult }
    }

    fun deleteAccount() {
        emitEvent { DeleteAccountResult }
    }
}
