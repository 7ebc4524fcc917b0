/*
 * Holds a TextPaint configured from a TextAppearance and caches the width of text measured with
 * it. measureTextWidth recomputes only while textWidthDirty is set. The flag is set by appearance
 * changes and by fonts that arrive late or fail to load. The owning callback is held weakly, and
 * after each appearance change it is told to refresh and re-run onStateChange with its own state.
 */
package ui.compat;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TextDrawableState {

    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public final TextAppearanceFontCallback callback = new TextAppearanceFontCallback() {
        // A font that arrives later changes the text width, so the cached width is dropped.
        @Override
        public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
            if (!fontResolvedSynchronously) {
                textWidthDirty = true;
            }
        }

        @Override
        public void onFontRetrievalFailed(int reason) {
            textWidthDirty = true;
        }
    };

    public TextAppearance textAppearance;
    public float textWidth;
    /**
     * Starts true so the first measureTextWidth call always measures.
     */
    public boolean textWidthDirty = true;

    /**
     * A weak reference does not keep the owner alive, and once it is cleared every callback step
     * below is skipped.
     */
    public WeakReference<StatefulDrawableCallback> callbackRef;

    public TextDrawableState(StatefulDrawableCallback callback) {
        callbackRef = new WeakReference<>(callback);
    }

    /**
     * The cache is not keyed by text: while textWidthDirty is false, any string passed in, even
     * null, returns the last measured width.
     */
    public final float measureTextWidth(String text) {
        if (!textWidthDirty) {
            return textWidth;
        }

        // A null string measures as 0 and is cached like any other width.
        final float textWidth = text == null
                ? 0f
                : paint.measureText(text, 0, text.length());

        this.textWidth = textWidth;
        this.textWidthDirty = false;
        return textWidth;
    }

    public final void updateTextAppearance(TextAppearance textAppearance, Context context) {
        // Passing the same reference does nothing, so changes made to the current TextAppearance in
        // place are not re-applied.
        if (this.textAppearance != textAppearance) {
            this.textAppearance = textAppearance;
            if (textAppearance != null) {
                // Measure state is applied first, and the owner's drawable state is copied into
                // the paint before updateDrawState, so the draw-state update sees the current
                // state.
                textAppearance.updateMeasureState(context, paint, callback);

                final StatefulDrawableCallback drawableCallback = callbackRef.get();

                if (drawableCallback != null) {
                    paint.drawableState = drawableCallback.getState();
                }

                textAppearance.updateDrawState(context, paint, callback);
                textWidthDirty = true;
            }

            // This runs even when the new appearance is null. The reference is read again because
            // it may have been cleared since the earlier read.
            final StatefulDrawableCallback drawableCallback = callbackRef.get();
            if (drawableCallback != null) {
                drawableCallback.refreshState();
                drawableCallback.onStateChange(drawableCallback.getState());
            }
        }
    }

}
