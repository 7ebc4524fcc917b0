/*
 * Waits until a view is attached to a window, then unregisters itself and asks the view to have
 * window insets dispatched again.
 */
package ui.compat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class AttachInsetsRequester implements View.OnAttachStateChangeListener {

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Removing the listener first makes the insets request happen once, on the first attach
        // only.
        v.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {

    }
}
