// Stand-in for androidx.databinding:databinding-adapters' ViewBindingAdapter (not served): setOnClick only.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
