package com.tellerix.plugzy.ui.profile.settings

import event.LoadingStateResult
import app.dialog.LoadingAlert
import common.Status

internal class DeleteAccountTargetHandler(
    private val viewModel: SettingsViewModel
) : suspend (Status) -> Unit {

    override suspend fun invoke(target: Status) {
        // Emits true only for a LoadingAlert target, false otherwise.
        viewModel.emitEvent { LoadingStateResult(target is LoadingAlert) }
    }
}
