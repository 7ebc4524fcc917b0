package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Static helpers over theme attributes, colors and layout direction.
 */
public final class c_2 {

    private c_2() {
    }

    public static boolean I(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /** The overlay color at the given alpha laid over the background color. */
    public static int K(int backgroundColor, int overlayColor, float overlayAlpha) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }

    /** The color the theme gives the attribute, or the default. */
    public static int w(Context context, int attr, int defaultValue) {
        return MaterialColors.getColor(context, attr, defaultValue);
    }

    /** The boolean the theme gives the attribute, or the default. */
    public static boolean Z(Context context, int attr, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }
}
