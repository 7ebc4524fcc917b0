// Stand-in for androidx.databinding:databinding-runtime's DataBinderMapper (not served).
package androidx.databinding;

import android.view.View;

/** Maps a layout to its binding class; the app's DataBinderMapperImpl extends it. */
public abstract class DataBinderMapper {
    /** Creates the binding of layoutId for the inflated root view, or null for a layout it does not know. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id for a root tag "layout/<name>_0", or 0. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
