/*
 * Wraps any message in a ToastMessage, paired with true, and emits it to the view model's events.
 */
package com.tellerix.plugzy.core

import app.dialog.ToastMessage

internal suspend fun BaseViewModel.showToast(message: Any) = mutableEvents.emit(ToastMessage(Pair(true, message)))
