/*
 * Animator update listener that copies each animated float onto both the X and Y scale of a
 * TextView.
 */
package ui.compat;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextScaleListener implements ValueAnimator.AnimatorUpdateListener {

    public final Object owner;
    public final TextView view;

    public TextScaleListener(Object owner, TextView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs an animator that yields Float values, such as one from
        // ValueAnimator.ofFloat; any other value type throws ClassCastException.
        float scale = (float) animator.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
