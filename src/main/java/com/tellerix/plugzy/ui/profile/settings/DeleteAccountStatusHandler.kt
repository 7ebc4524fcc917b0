package com.tellerix.plugzy.ui.profile.settings

import event.BooleanResult
import app.dialog.AccountDeleted
import common.Status

internal class DeleteAccountTargetHandler(
    private val viewModel: SettingsViewModel
) : suspend (Status) -> Unit {

    override suspend fun invoke(target: Status) {
        // Emits true only for an AccountDeleted target, false otherwise.
        viewModel.emitEvent { BooleanResult(target is AccountDeleted) }
    }
}
