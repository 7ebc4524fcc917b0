/*
 * Clears the stored tokens and users after an account is deleted, then emits AccountDeletedResult
 * through the view model; the data argument is not used.
 */
package com.tellerix.plugzy.ui.profile.settings

import com.tellerix.plugzy.data.repository.AuthRepositoryImpl
import com.tellerix.plugzy.data.repository.UserRepositoryImpl
import event.AccountDeletedResult

internal class AccountDeletedHandler(
    private val viewModel: SettingsViewModel
) : suspend (Any) -> Unit {

    /**
     * The casts throw ClassCastException unless both repositories are the Impl classes, and then
     * no event is emitted.
     */
    override suspend fun invoke(data: Any) {
        (viewModel.authRepository as AuthRepositoryImpl).clearTokens()
        (viewModel.userRepository as UserRepositoryImpl).clearUsers()
        viewModel.emitEvent { AccountDeletedResult }
    }
}
