package coordinator;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import sizing.SizeReadyListener;
import sizing.ViewSizeDeterminer;

/**
 * Serves two targets. Kind 0 holds a CoordinatorLayout directly, while kind 1 holds a
 * ViewSizeDeterminer through a WeakReference so this listener does not keep it alive.
 */
public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawCallback(ViewSizeDeterminer determiner) {
        this.kind = 1;
        this.target = new WeakReference(determiner);
    }

    @Override
    public final boolean onPreDraw() {
        boolean widthReady;
        // Both branches return true, so drawing always proceeds.
        int currentKind = this.kind;
        Object target = this.target;
        switch (currentKind) {
            case 0:
                ((CoordinatorLayout) target).o(0);
                return true;
            default:
                ViewSizeDeterminer determiner = (ViewSizeDeterminer) ((WeakReference) target).get();
                // A collected determiner, or an empty callback list, leaves nothing to do.
                if (determiner != null) {
                    ArrayList callbacks = determiner.callbacks;
                    if (!callbacks.isEmpty()) {
                        int width = determiner.getTargetWidth();
                        int height = determiner.getTargetHeight();
                        boolean heightReady = true;
                        // A dimension counts as ready when it is positive or exactly
                        // Integer.MIN_VALUE. Zero or any other negative value waits for a later
                        // pre-draw pass.
                        if (width > 0 || width == Integer.MIN_VALUE) {
                            widthReady = true;
                        } else {
                            widthReady = false;
                        }
                        if (height <= 0) {
                            if (height != Integer.MIN_VALUE) {
                                heightReady = false;
                            }
                        }
                        if (widthReady && heightReady) {
                            // Iterates over a copy, so a callback that changes the list does not
                            // disturb this loop.
                            Iterator it = new ArrayList(callbacks).iterator();
                            while (it.hasNext()) {
                                ((com.bumptech.glide.request.a_2) ((SizeReadyListener) it.next())).m(width, height);
                            }
                            // The listener is detached only while the observer is alive, because a
                            // dead observer throws. Clearing the callbacks afterwards means each
                            // one is notified at most once.
                            ViewTreeObserver viewTreeObserver = determiner.view.getViewTreeObserver();
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(determiner.layoutListener);
                            }
                            determiner.layoutListener = null;
                            callbacks.clear();
                        }
                    }
                }
                return true;
        }
    }

    public PreDrawCallback(CoordinatorLayout coordinatorLayout) {
        this.kind = 0;
        this.target = coordinatorLayout;
    }
}
