/*
 * Base coordinator behavior that tracks one pointer's vertical movement over its view. It keeps
 * the active pointer id, the last Y position and a lazily read touch slop, and feeds motion events
 * to an optional VelocityTracker. onInterceptTouchEvent claims a move once the pointer has
 * travelled more than the slop from lastTouchY during a drag. onTouchEvent updates the same state
 * across move, up, pointer-up and cancel events.
 */
package app.ui.behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.activity.SharedHelpers;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Behavior that detects vertical drags on its view.
 */
public abstract class ViewDragBehavior extends ViewOffsetBehavior {
    /**
     * -1 means no pointer is tracked, and both handlers test for it before looking up a pointer
     * index.
     */
    public int activePointerId = -1;

    public boolean dragging;
    public int lastTouchY;
    /**
     * -1 until the first intercept call, which reads the scaled slop from the parent's
     * ViewConfiguration once and keeps it.
     */
    public int touchSlop = -1;
    public VelocityTracker velocityTracker;

    public ViewDragBehavior() {
    }

    @Override
    public final boolean onInterceptTouchEvent(
            CoordinatorLayout parent, View child, MotionEvent event) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // Only a move during an active drag can be intercepted here. With slop 8 and lastTouchY
        // 100, a move to y 109 is claimed and lastTouchY becomes 109, while a move to y 107 is
        // not.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragging) {
            if (activePointerId == -1) {
                return false;
            }

            int pointerIndex = event.findPointerIndex(activePointerId);
            // The tracked pointer may be absent from this event, so findPointerIndex returns -1
            // and nothing is intercepted.
            if (pointerIndex == -1) {
                return false;
            }

            int y = (int) event.getY(pointerIndex);

            if (Math.abs(y - lastTouchY) > touchSlop) {
                lastTouchY = y;
                return true;
            }
        }

        // Any event other than a down is recorded for velocity when a tracker exists, and is not
        // intercepted.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            if (velocityTracker != null) {
                velocityTracker.addMovement(event);
            }
            return false;
        }

        activePointerId = -1;
        event.getX();
        event.getY();
        SharedHelpers.failCast(child);
        throw null;
    }

    @Override
    public final boolean onTouchEvent(View child, MotionEvent event) {

        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_MOVE:
                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    return false;
                }
                int y = (int) event.getY(pointerIndex);
                lastTouchY = y;
                SharedHelpers.failCastUnlessNull(child);
                throw null;

            case MotionEvent.ACTION_UP:

                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                    velocityTracker.computeCurrentVelocity(1000);
                    velocityTracker.getYVelocity(activePointerId);
                    SharedHelpers.failCastUnlessNull(child);
                    throw null;
                }
                dragging = false;
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // When a pointer lifts, tracking moves to another of the first two pointers: index
                // 0 lifting hands over to index 1, and any other index hands over to index 0.
                // Adding 0.5 before truncating rounds Y, so 12.6 becomes 13.
                int newPointerIndex = event.getActionIndex() == 0 ? 1 : 0;
                activePointerId = event.getPointerId(newPointerIndex);
                lastTouchY = (int) (event.getY(newPointerIndex) + 0.5f);
                break;

            case MotionEvent.ACTION_CANCEL:
                // Cancel ends the drag and releases the tracker. The field is cleared because a
                // recycled tracker must not be used again.
                dragging = false;
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
        }
        // The event is recorded after the state change, and the result reports whether a drag is
        // still in progress.
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        return dragging;
    }

    public ViewDragBehavior(int i) {
        super(0);
    }
}
