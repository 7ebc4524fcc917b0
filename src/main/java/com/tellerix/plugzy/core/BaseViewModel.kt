package com.tellerix.plugzy.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog.ExceptionAlert
import app.dialog.FailureAlert
import app.dialog.ToastMessage
import com.tellerix.plugzy.R
import common.Status
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Base view model that turns Status values into toasts and exposes one-off events to the screen.
 */
abstract class BaseViewModel : ViewModel() {
    val mutableEvents = MutableSharedFlow<ToastMessage>()

    /**
     * FailureAlert shows its own message. An IOException shows the generic connection-error
     * string. An HttpException shows its message unless the code is 401. Any other error or status
     * shows nothing.
     */
    fun handleStatus(status: Status) {
        if (status is FailureAlert) {
            showToast(status.message)
        } else if (status is ExceptionAlert) {
            val error = status.error
            if (error is IOException) {
                // The resource id is boxed, so showToast accepts either a string resource id or a
                // text message.
                showToast(R.string.toast_connection_error)
            } else if (error is HttpException && error.code() != 401) {
                // Unauthorized responses are not shown as a toast
                showToast(error.message)
            }
        }
    }

    fun emitEvent(event: suspend () -> ToastMessage) {
        viewModelScope.launch { send(event()) }
    }

    val events: SharedFlow<ToastMessage> get() = mutableEvents.asSharedFlow()

    fun showToast(message: Any?) {
        viewModelScope.launch { send(ToastMessage(Pair(true, message))) }
    }

    /** Waits until the screen collects, so an event from a load started before that is not lost. */
    private suspend fun send(event: ToastMessage) {
        mutableEvents.subscriptionCount.first { it > 0 }
        mutableEvents.emit(event)
    }

}
