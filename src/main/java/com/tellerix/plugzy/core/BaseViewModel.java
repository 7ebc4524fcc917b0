package com.tellerix.plugzy.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.l0_2;

import com.tellerix.plugzy.R;

import common.ErrorStatus;
import common.MessageStatus;
import common.Status;

import java.io.IOException;

import kotlinx.coroutines.a_2;
import kotlinx.coroutines.flow.f_2;
import kotlinx.coroutines.flow.o;
import kotlinx.coroutines.flow.u_2;

import o7.l_2;

import retrofit2.HttpException;

/**
 * Base view model that turns Status values into toasts and exposes one-off events to the screen.
 */
public abstract class BaseViewModel extends ViewModel {
    public final u_2 mutableEvents = f_2.a(0, null, 7);

    /**
     * MessageStatus shows its own message. An IOException shows the generic connection-error
     * string. An HttpException shows its message unless the code is 401. Any other error or status
     * shows nothing.
     */
    public final void handleStatus(Status status) {
        com.google.android.material.timepicker.a_2.f(status, "status");
        if (status instanceof MessageStatus) {
            showToast(((MessageStatus) status).message);
        } else if (status instanceof ErrorStatus) {
            Throwable it = ((ErrorStatus) status).error;
            if (it instanceof IOException) {
                // The resource id is boxed, so showToast accepts either a string resource id or a
                // text message.
                showToast(Integer.valueOf((int) R.string.toast_connection_error));
            } else if (it instanceof HttpException && ((HttpException) it).i != 401) {
                // Unauthorized responses are not shown as a toast
                showToast(it.getMessage());
            }
        }
    }

    public final void emitEvent(l_2 event) {
        a_2.c(l0_2.q(this), null, new BaseViewModel$emitEvent$1(this, event, null), 3);
    }

    public final o getEvents() {
        return new o(this.mutableEvents);
    }

    public final void showToast(Object message) {
        a_2.c(l0_2.q(this), null, new BaseViewModel$showToast$1(this, message, null), 3);
    }

}
