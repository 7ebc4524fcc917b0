/*
 * Shows or hides the soft keyboard for one field, chosen by kind, through the input method service
 * of the fragment's context.
 */
package keyboard;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

/** Posted after a focus change: 0 shows the soft keyboard for the field, 1 hides it. */
public final class FocusRunnable implements Runnable {
    public final Fragment fragment;
    public final EditText editText;
    public final int kind;

    public FocusRunnable(Fragment fragment, EditText editText, int kind) {
        this.fragment = fragment;
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void run() {
        // requireContext throws if the fragment is no longer attached when this runs.
        InputMethodManager inputMethodManager = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any kind other than 0 hides the keyboard, not only 1.
        if (kind == 0) {
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
