package ui.compat;

import android.view.View;

import padding.PaddingValues;
import viewcompat.InsetsData;

/**
 * Adjusts a view's padding from insets and returns the insets to pass on.
 */
public interface InsetsApplier {

    InsetsData applyInsets(View view, InsetsData initialInsets, PaddingValues initialPadding);
}
