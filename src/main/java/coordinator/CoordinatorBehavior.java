/*
 * Base for per-child behaviors that LayoutParams attaches to a layout child: every hook has a
 * do-nothing default. Each boolean hook returns false, each void hook returns at once, and
 * onSaveInstanceState hands back the empty saved state, so a subclass overrides only the hooks it
 * needs. LayoutParams builds subclasses from XML by reflection and then calls
 * onAttachedToLayoutParams, so a subclass inflated that way needs a public (Context, AttributeSet)
 * constructor.
 */
package coordinator;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public CoordinatorBehavior() {
    }

    /**
     * The variant argument is neither stored nor read, so both constructors leave the instance in
     * the same state.
     */
    public CoordinatorBehavior(int variant) {
    }

    public boolean blocksInteractionBelow(View view) {
        return false;
    }

    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, View view, View dependency) {
        return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int widthSpec, int heightSpec, int used) {
        return false;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View view, View directTarget, View target, int axes, int type) {
        return false;
    }

    public boolean onTouchEvent(View view, MotionEvent motionEvent) {
        return false;
    }

    public boolean shouldDrawScrim(View view) {
        return false;
    }

    public void onAttachedToLayoutParams(LayoutParams layoutParams) {
    }

    public void onDetachedFromLayoutParams(View view) {
    }

    public void onNestedScroll(View view, View target, int unconsumed, int[] consumed, int type) {
    }

    public void onRestoreChildState(CoordinatorLayout coordinatorLayout, View view) {
    }

    public void onRestoreInstanceState(View view, Parcelable parcelable) {
    }

    /**
     * Returns the shared empty state, so by default onRestoreInstanceState gets nothing of this
     * behavior's own to read back.
     */
    public Parcelable onSaveInstanceState(View view) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public void onStopNestedScroll(View view, View target, int type) {
    }

    /**
     * By default none of the pre-scroll is claimed: consumed is left as it is, so the nested child
     * scrolls by the whole of dx and dy.
     */
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View view, int type, int dx, int dy, int[] consumed) {
    }

    public void resetTouchTracking() {
    }
}
