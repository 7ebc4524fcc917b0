package com.tellerix.plugzy.ui.profile.settings

import event.LoadingStateResult
import app.dialog.LoadingAlert
import common.Status

internal class DeleteAccountStatusHandler(
    private val viewModel: SettingsViewModel
) : suspend (Status) -> Unit {

    override suspend fun invoke(status: Status) {
        // Emits true only for a LoadingAlert status, false otherwise.
        viewModel.emitEvent { LoadingStateResult(status is LoadingAlert) }
    }
}
