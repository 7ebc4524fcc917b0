package ui.compat;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

/**
 * Walks from view up to, but not including, parent, applying the outermost ancestor's offsets
 * first.
 */
public abstract class ViewMatrixUtils {

    public static final ThreadLocal tempMatrix = new ThreadLocal<>();
    public static final ThreadLocal tempPoints = new ThreadLocal<>();

    /**
     * Pre-applies the translations, scrolls and transforms of {@code view} and its ancestors
     * up to {@code parent} onto {@code matrix}.
     */
    public static void accumulateMatrix(ViewParent parent, View view, Matrix matrix) {
        ViewParent p = view.getParent();
        if (p instanceof View && p != parent) {
            final View vp = (View) p;
            // Recursing before this level's translate keeps ancestor transforms outermost in the
            // composed matrix.
            accumulateMatrix(parent, vp, matrix);
            // Negated because scrolling a container moves its children the opposite way.
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }

        matrix.preTranslate(view.getLeft(), view.getTop());

        final Matrix vm = view.getMatrix();
        if (!vm.isIdentity()) {
            matrix.preConcat(vm);
        }
    }
}
