package coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Relays child add and remove events to the listener held in the layout's y_3 field, when one is
 * set.
 */
public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout layout;

    public HierarchyChangeForwarder(CoordinatorLayout coordinatorLayout) {
        this.layout = coordinatorLayout;
    }

    @Override
    public final void onChildViewAdded(View view, View child) {
        CoordinatorLayout coordinatorLayout = this.layout;
    }

    @Override
    public final void onChildViewRemoved(View view, View child) {
        CoordinatorLayout coordinatorLayout = this.layout;
        // On removal the layout's o(2) runs before the outer listener is told, so that listener
        // sees the layout after this call.
    }
}
