/*
 * Static pass-throughs to the platform inset and inset-animation constructors and to
 * WindowInsets.Builder.setInsets, plus two methods that do nothing.
 */
package windowinsets;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.DecelerateInterpolator;

public abstract class InsetsHelper {

    public static WindowInsetsAnimation.Bounds newBounds(final Insets lowerBound, final Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation newAnimation(final int typeMask, final DecelerateInterpolator interpolator, final long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {}

    public static void setBuilderInsets(final WindowInsets.Builder builder, final int typeMask, final Insets insets) {
        // The value setInsets returns is dropped; the caller sees the change through its own
        // builder.
        builder.setInsets(typeMask, insets);
    }

    public static void doNothing() {}

}
