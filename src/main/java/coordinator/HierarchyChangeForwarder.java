package coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Listens to a layout's child changes; the layout's own listener is private to CoordinatorLayout, so nothing is relayed. */
public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout layout;

    public HierarchyChangeForwarder(CoordinatorLayout coordinatorLayout) {
        this.layout = coordinatorLayout;
    }

    @Override
    public final void onChildViewAdded(View view, View child) {
    }

    @Override
    public final void onChildViewRemoved(View view, View child) {
    }
}
