/*
 * Adds the chosen system-window insets to a RelativePadding snapshot and applies the result to the
 * view as relative padding. Then it hands the same insets and the updated padding to an optional
 * delegate. The left and right flags refer to physical sides and are mapped to start or end by
 * layout direction. The padding object is changed in place, so the delegate and the caller see the
 * increased values.
 */
package ui.compat;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils.RelativePadding;
import com.google.android.material.internal.ViewUtils;

public final class PaddingInsetsListener implements InsetsApplier {

    public final boolean applyBottom;
    public final boolean applyLeft;
    public final boolean applyRight;

    /**
     * May be null, in which case the insets are returned unchanged.
     */
    public final InsetsApplier delegate;

    public PaddingInsetsListener(boolean applyBottom, boolean applyLeft, boolean applyRight, InsetsApplier delegate) {
        this.applyBottom = applyBottom;
        this.applyLeft = applyLeft;
        this.applyRight = applyRight;
        this.delegate = delegate;
    }

    @Override
    public final WindowInsetsCompat applyInsets(View view, WindowInsetsCompat initialInsets, RelativePadding initialPadding) {
        if (applyBottom) {
            // Example: a bottom padding of 16 with a bottom inset of 48 becomes 64.
            initialPadding.bottom = initialPadding.bottom + initialInsets.getSystemWindowInsetBottom();
        }

        final boolean isLayoutRtl = ViewUtils.isLayoutRtl(view);

        // Left and right insets map to start/end depending on the layout direction.
        if (applyLeft) {
            if (isLayoutRtl) {
                initialPadding.end = initialPadding.end + initialInsets.getSystemWindowInsetLeft();
            } else {
                initialPadding.start = initialPadding.start + initialInsets.getSystemWindowInsetLeft();
            }
        }

        if (applyRight) {
            if (isLayoutRtl) {
                // In RTL the right edge is the start, so a right inset of 24 is added to start,
                // not end.
                initialPadding.start = initialPadding.start + initialInsets.getSystemWindowInsetRight();
            } else {
                initialPadding.end = initialPadding.end + initialInsets.getSystemWindowInsetRight();
            }
        }

        // Top is passed through as it was received, because no top inset is ever added.
        ViewCompat.setPaddingRelative(
                view,
                initialPadding.start,
                initialPadding.top,
                initialPadding.end,
                initialPadding.bottom
        );

        if (delegate != null) {
            return delegate.applyInsets(view, initialInsets, initialPadding);
        } else {
            // With no delegate, the insets are returned as received, and none are marked consumed.
            return initialInsets;
        }
    }
}
