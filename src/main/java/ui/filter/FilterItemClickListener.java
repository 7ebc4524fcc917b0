/*
 * Click handler for one filter row. Each click flips the row's checkbox and then passes the row's
 * filter to a callback.
 */
package ui.filter;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import com.tellerix.plugzy.databinding.ItemFilterBinding;
import com.tellerix.plugzy.ui.home.filter.Filter;

import kotlin.jvm.functions.Function1;

public final class FilterItemClickListener implements View.OnClickListener {

    public final ItemFilterBinding binding;
    public final Function1 onItemClick;
    public final Filter filter;

    public FilterItemClickListener(final ItemFilterBinding binding,
                                   final Function1 onItemClick, final Filter filter) {
        this.binding = binding;
        this.onItemClick = onItemClick;
        this.filter = filter;
    }

    @Override
    public final void onClick(final View view) {
        // Each check throws if the captured value is null; the quoted names are the labels shown
        // in that error.
        Intrinsics.checkNotNullParameter(this.binding, "$this_executeAfter");
        Intrinsics.checkNotNullParameter(this.onItemClick, "$onItemClick");
        Intrinsics.checkNotNullParameter(this.filter, "$item");
        CompoundButton checkbox = this.binding
                .checkbox;
        // The checkbox is toggled before the callback, so the callback sees the new checked state.
        checkbox.setChecked(!checkbox.isChecked());
        // Anything the callback returns is ignored.
        this.onItemClick.invoke(this.filter);
    }
}
