package com.tellerix.plugzy.ui.home.filter.dialog;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.timepicker.a_2;
import com.tellerix.plugzy.core.BaseListAdapter;
import com.tellerix.plugzy.ui.home.filter.Filter;

import ui.filter.FilterItemViewHolder;

import kotlin.jvm.functions.Function1;

/**
 * Binds each Filter in the list to a FilterItemViewHolder and passes clicks on to onItemClick.
 */
public final class FilterAdapter extends BaseListAdapter {

    public final Function1 onItemClick;

    public FilterAdapter(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of any other type stay unbound. Inside this branch the item is cast to Filter,
        // so the list must hold only Filter entries.
        if (viewHolder instanceof FilterItemViewHolder) {
            FilterItemViewHolder filterViewHolder = (FilterItemViewHolder) viewHolder;
            Object item = getItem(position);
            a_2.e(item, "getItem(position)");
            Filter filter = (Filter) item;
            Function1 onItemClick = this.onItemClick;
            a_2.f(onItemClick, "onItemClick");
            FilterViewHolderBindLambda bindBlock = new FilterViewHolderBindLambda(filter, onItemClick);
            a_2.r(filterViewHolder.binding, bindBlock);
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView parent, LayoutInflater inflater) {
        a_2.f(parent, "parent");
        return new FilterItemViewHolder(parent, inflater);
    }
}
