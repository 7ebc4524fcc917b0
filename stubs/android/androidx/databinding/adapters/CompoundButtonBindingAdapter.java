// Stand-in for androidx.databinding:databinding-adapters' CompoundButtonBindingAdapter (not served): setChecked only.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    /** Checks the button only on a change, so its listener does not hear the binding's own value again. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
