/*
 * Base TextWatcher with empty before-change and on-change callbacks. Subclasses must still supply
 * afterTextChanged and cannot override onTextChanged.
 */
package ui.compat;

import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
