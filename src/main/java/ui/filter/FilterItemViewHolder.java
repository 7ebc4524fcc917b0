package ui.filter;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.timepicker.a_2;
import com.tellerix.plugzy.databinding.ItemFilterBinding;

import base.BaseViewHolder;

public final class FilterItemViewHolder extends BaseViewHolder<ItemFilterBinding> {

    /**
     * Inflates the row binding with attachToRoot false, because RecyclerView attaches item views
     * itself. Passing true here would break adding the holder's view.
     */
    private static ItemFilterBinding inflateBinding(
            RecyclerView parent, LayoutInflater inflater
    ) {
        a_2.f(parent, "parent");
        ItemFilterBinding binding = ItemFilterBinding.inflate(
                inflater,
                parent,
                false
        );
        a_2.e(binding, "inflate(inflater, parent, false)");
        return binding;
    }

    public FilterItemViewHolder(
            final RecyclerView parent,
            final LayoutInflater inflater
    ) {
        super(
                FilterItemViewHolder.inflateBinding(parent, inflater)
        );
    }
}
