/*
 * Awaits the supplied producer, then emits the ToastMessage it returns on the view model's event
 * stream.
 */
package com.tellerix.plugzy.core

import app.dialog.ToastMessage

internal suspend fun BaseViewModel.emitEvent(event: suspend () -> ToastMessage) =
    mutableEvents.emit(event.invoke())
