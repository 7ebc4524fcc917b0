/*
 * Callback that gets a view, its window insets and a padding snapshot, and returns the insets to
 * pass on.
 */
package ui.compat;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils.RelativePadding;

public interface InsetsApplier {

    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat initialInsets, RelativePadding initialPadding);
}
