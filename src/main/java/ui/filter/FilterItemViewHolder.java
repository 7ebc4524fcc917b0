/*
 * View holder for a filter row. It inflates ItemFilterBinding against the RecyclerView parent and
 * hands the binding to BaseViewHolder.
 */
package ui.filter;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.tellerix.plugzy.databinding.ItemFilterBinding;

import base.BaseViewHolder;

public final class FilterItemViewHolder extends BaseViewHolder<ItemFilterBinding> {

    /**
     * Static because it must run inside the super(...) call, before any instance method can be
     * used.
     */
    private static ItemFilterBinding inflateBinding(
            RecyclerView parent, LayoutInflater inflater
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds item views itself; the parent supplies
        // only layout parameters.
        ItemFilterBinding binding = ItemFilterBinding.inflate(
                inflater,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return binding;
    }

    public FilterItemViewHolder(
            final RecyclerView parent,
            final LayoutInflater inflater
    ) {
        // A null parent throws here, before the superclass constructor runs.
        super(
                FilterItemViewHolder.inflateBinding(parent, inflater)
        );
    }
}
