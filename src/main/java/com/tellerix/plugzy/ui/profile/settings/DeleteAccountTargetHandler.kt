package com.tellerix.plugzy.ui.profile.settings

import event.BooleanResult
import app.dialog.AccountDeleted
import app.dialog.AccountTarget

internal class DeleteAccountTargetHandler(
    private val viewModel: SettingsViewModel
) : suspend (AccountTarget) -> Unit {

    override suspend fun invoke(target: AccountTarget) {
        // Emits true only for an AccountDeleted target, false otherwise.
        viewModel.emitEvent { BooleanResult(target is AccountDeleted) }
    }
}
