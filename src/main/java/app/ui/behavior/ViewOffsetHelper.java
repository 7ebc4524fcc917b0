package app.ui.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    public final View view;

    public int layoutTop;

    public int layoutLeft;

    public int topAndBottomOffset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * Moves by the gap between the current and target position, so repeated calls do not stack.
     * Example: layoutTop 10, top 15, offset 20 moves by 15 to reach top 30.
     */
    public void applyOffsets() {

        int curTopDif = view.getTop() - layoutTop;
        ViewCompat.offsetTopAndBottom(view, topAndBottomOffset - curTopDif);

        // Offset LHS to the target offset, taking into account how much we've
        // already shifted
        int curLeftDif = view.getLeft() - layoutLeft;
        // The horizontal target is always layoutLeft.
        ViewCompat.offsetLeftAndRight(view, 0 - curLeftDif);
    }

}
