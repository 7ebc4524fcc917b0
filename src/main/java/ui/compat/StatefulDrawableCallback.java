package ui.compat;

/**
 * Owner of a drawable state that TextDrawableState reads from and notifies after appearance
 * changes.
 */
public interface StatefulDrawableCallback {

    void refreshState();

    boolean onStateChange(int[] state);

    int[] getState();
}
