/*
 * Lays out a child through layoutChild, then keeps it at the top and left the parent chose, plus a
 * vertical offset held by a lazily created ViewOffsetHelper. A nonzero tempTopBottomOffset set
 * before layout is applied once and then cleared.
 */
package app.ui.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import coordinator.CoordinatorBehavior;

public abstract class ViewOffsetBehavior extends CoordinatorBehavior {

    public ViewOffsetHelper viewOffsetHelper;

    /**
     * Pending vertical offset, where 0 means none, consumed by the next onLayoutChild.
     */
    public int tempTopBottomOffset = 0;

    public ViewOffsetBehavior() {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);

        if (viewOffsetHelper == null) {
            viewOffsetHelper = new ViewOffsetHelper(child);
        }

        // Remember where the parent placed the view
        viewOffsetHelper.layoutTop = viewOffsetHelper.view.getTop();
        viewOffsetHelper.layoutLeft = viewOffsetHelper.view.getLeft();
        // Layout returns the view to the parent's position, so the stored offset is reapplied
        // relative to the top just recorded.
        viewOffsetHelper.applyOffsets();

        // Apply any pending vertical offset, then clear it
        if (tempTopBottomOffset != 0) {
            // Skips the second apply when the helper already holds this offset.
            if (viewOffsetHelper.topAndBottomOffset != tempTopBottomOffset) {
                viewOffsetHelper.topAndBottomOffset = tempTopBottomOffset;
                viewOffsetHelper.applyOffsets();
            }
            tempTopBottomOffset = 0;
        }

        // Returning true tells CoordinatorLayout that the behavior has laid out the child.
        return true;
    }

    public ViewOffsetBehavior(int i) {
        super(0);
    }

    /**
     * Subclasses can override this to place the child elsewhere, and onLayoutChild records
     * whatever position results.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Let the parent lay it out by default
        parent.onLayoutChild(child, layoutDirection);
    }

}
