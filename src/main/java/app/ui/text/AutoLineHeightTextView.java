package app.ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;
import com.tellerix.plugzy.R;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;


import com.google.android.material.resources.MaterialResources;

/**
 * Text view that sets its line height from its own attributes or, failing that, from its text
 * appearance. Both paths run only when MaterialAttributes.resolveBoolean gives true for
 * textAppearanceLineHeightEnabled, with true passed as the default.
 */
public final class AutoLineHeightTextView extends AppCompatTextView {
    public AutoLineHeightTextView(Context context, AttributeSet attrs) {
        // The wrapped context is what getContext() returns below, so every theme and attribute
        // lookup in this class goes through it.
        super(
            MaterialThemeOverlay.wrap(context, attrs, android.R.attr.textViewStyle, 0),
            attrs,
            android.R.attr.textViewStyle
        );
        Context ctx = getContext();
        if (MaterialAttributes.resolveBoolean(ctx, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = ctx.getTheme();
            TypedArray ta = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
            int lineHeight = -1;
            // android:lineHeight, then lineHeight, are tried in that order. The first non-negative
            // size wins, and -1 means neither is set.
            int[] attrsToTry = {R.styleable.MaterialTextView_android_lineHeight, R.styleable.MaterialTextView_lineHeight};
            for (int i = 0; i < 2 && lineHeight < 0; i++) {
                lineHeight = MaterialResources.getDimensionPixelSize(ctx, ta, attrsToTry[i], -1);
            }
            ta.recycle();

            // No line height on the view itself: take it from its text appearance
            if (lineHeight == -1) {
                // The same attributes are read again to get index 0, the text appearance resource.
                // A result of -1 means the view has none and nothing is applied.
                TypedArray ta2 = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
                int textAppearanceId = ta2.getResourceId(R.styleable.MaterialTextView_android_textAppearance, -1);
                ta2.recycle();
                if (textAppearanceId != -1) {
                    applyLineHeightStyle(textAppearanceId, theme);
                }
            }
        }
    }

    /**
     * Reads indexes 1 and 2 of the appearance's attributes. A line height is set only when one of
     * them is non-negative, so an appearance without one keeps the current value.
     */
    public final void applyLineHeightStyle(int textAppearanceResId, Resources.Theme theme) {
        TypedArray taApp = theme.obtainStyledAttributes(textAppearanceResId, R.styleable.MaterialTextAppearance);
        Context ctx = getContext();
        int lineHeight = -1;
        int[] attrsToTry = {R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight};
        for (int i = 0; i < 2 && lineHeight < 0; i++) {
            lineHeight = MaterialResources.getDimensionPixelSize(ctx, taApp, attrsToTry[i], -1);
        }
        taApp.recycle();
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // Runs before the line height is applied, so the appearance's own line height is set after
        // the base appearance.
        super.setTextAppearance(context, resId);
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeightStyle(resId, context.getTheme());
        }
    }
}
