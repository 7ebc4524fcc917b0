package com.tellerix.plugzy.ui.profile.settings

import event.BooleanResult
import app.dialog.AccountDeleted
import common.Status

internal class DeleteAccountStatusHandler(
    private val viewModel: SettingsViewModel
) : suspend (Status) -> Unit {

    override suspend fun invoke(status: Status) {
        // Emits true only for an AccountDeleted status, false otherwise.
        viewModel.emitEvent { BooleanResult(status is AccountDeleted) }
    }
}
