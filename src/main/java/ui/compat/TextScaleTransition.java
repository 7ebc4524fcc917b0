/*
 * Transition that records a TextView's scaleX before and after a scene change and animates both
 * scale axes between the two values. Both capture hooks share one routine that stores the scale
 * under a private key. createAnimator reads both values, uses 1.0 for any value that is missing,
 * and returns no animator when the views are not TextViews or the scales match.
 */
package ui.compat;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public final class TextScaleTransition extends Transition {

    /**
     * Key for the captured value inside TransitionValues.values.
     */
    private static final String PROPNAME_SCALE = "android:textscale:scale";

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    private void captureValues(TransitionValues transitionValues) {
        android.view.View view = transitionValues.view;
        // Views that are not TextViews get no entry, and createAnimator later rejects them.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Map<String, Object> transitionValuesMap = transitionValues.values;
            // Only scaleX is recorded; the listener later applies the same value to both axes.
            transitionValuesMap.put(PROPNAME_SCALE, textView.getScaleX());
        }

    }

    @Override
    public final Animator createAnimator(
            ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // A view that only appears or only disappears has one side null, so it is not animated.
        if (startValues == null || endValues == null) {
            return null;
        }
        if (!(startValues.view instanceof TextView) || !(endValues.view instanceof TextView)) {
            return null;
        }
        // The end-scene view is the one that gets scaled.
        TextView view = (TextView) endValues.view;
        Map<String, Object> startValuesMap = startValues.values;
        Map<String, Object> endValuesMap = endValues.values;
        float startSize = 1.0f;
        // A missing value counts as 1.0: with no start entry and an end of 1.5, the animation runs
        // from 1.0 to 1.5.
        if (startValuesMap.get(PROPNAME_SCALE) != null) {
            startSize = (float) startValuesMap.get(PROPNAME_SCALE);
        }
        float endSize = 1.0f;
        if (endValuesMap.get(PROPNAME_SCALE) != null) {
            endSize = (float) endValuesMap.get(PROPNAME_SCALE);
        }
        // Exact float comparison: equal scales produce no animator, so nothing runs.
        if (startSize == endSize) {
            return null;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(startSize, endSize);
        animator.addUpdateListener(new TextScaleListener(this, view));
        return animator;
    }

}
