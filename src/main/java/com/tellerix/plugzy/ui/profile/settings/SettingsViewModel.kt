package com.tellerix.plugzy.ui.profile.settings

import androidx.lifecycle.viewModelScope
import app.flow.TransformingCollector
import com.tellerix.plugzy.core.BaseViewModel
import com.tellerix.plugzy.data.remote.api.ApiResult
import com.tellerix.plugzy.data.repository.UserRepositoryImpl
import common.Status
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import repository.AuthRepository
import repository.UserRepository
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
    val isSignedIn: Boolean = !(userRepository as UserRepositoryImpl).isAnonymousUser()

    fun selectLanguage() {
        emitEvent { LanguageSelectedResult }
    }

    fun openNotificationSettings() {
        emitEvent { NotificationSettingsResult }
    }

    fun deleteAccount() {
        emitEvent { DeleteAccountResult }
    }

    /**
     * Deletes the account in the backend with the loading dialog shown meanwhile; on success the
     * stored tokens and user are cleared and AccountDeletedResult follows.
     */
    fun confirmDeleteAccount() {
        val onStatus = DeleteAccountStatusHandler(this)
        val onDeleted = AccountDeletedHandler(this)
        val deleteFlow = userRepository.deleteProfile()
        // Status first (loading dialog), then the success data, as the other screens' flows do.
        flow<ApiResult<Any>> {
            val onSuccess = TransformingCollector(this, { data -> onDeleted(data!!) }, 2)
            deleteFlow.collect(TransformingCollector(onSuccess, { status -> onStatus(status as Status) }, 1))
        }.launchIn(viewModelScope)
    }
}
