/*
 * Shows a list of Filter items as rows: createViewHolder makes a FilterItemViewHolder for each
 * row, and onBindViewHolder fills it by passing the row's Filter and the shared click callback to
 * a bind block that runs at once on the holder's binding.
 */
package com.tellerix.plugzy.ui.home.filter.dialog;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.tellerix.plugzy.util.UiHelpers;
import com.tellerix.plugzy.core.BaseListAdapter;
import com.tellerix.plugzy.ui.home.filter.Filter;

import ui.filter.FilterItemViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapter extends BaseListAdapter {

    public final Function1 onItemClick;

    public FilterAdapter(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof FilterItemViewHolder) {
            FilterItemViewHolder filterViewHolder = (FilterItemViewHolder) viewHolder;
            // The list item must be non-null and a Filter, or the check or the cast throws.
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            Filter filter = (Filter) item;
            Function1 onItemClick = this.onItemClick;
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            // A new block on each bind stops a recycled row from keeping an older filter.
            FilterViewHolderBindLambda bindBlock = new FilterViewHolderBindLambda(filter, onItemClick);
            UiHelpers.bindNow(filterViewHolder.binding, bindBlock);
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView parent, LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new FilterItemViewHolder(parent, inflater);
    }
}
