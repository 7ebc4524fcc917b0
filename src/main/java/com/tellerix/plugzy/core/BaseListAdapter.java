/*
 * Base for RecyclerView list adapters whose items are untyped objects, diffed by two shared
 * comparator functions: one decides whether two entries are the same item, the other whether their
 * contents match. Subclasses only build view holders, and they receive the parent as a
 * RecyclerView along with an inflater from its context.
 */
package com.tellerix.plugzy.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import common.ItemDiffCallback;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public BaseListAdapter() {
        // The comparators come from static helpers because the arguments to the super constructor
        // cannot use instance members.
        super(new ItemDiffCallback(itemsSameCallback(), contentsSameCallback()));
    }

    private static final Function2 itemsSameCallback() {
        Function2 comparingBy = ItemComparatorsKt.getItemComparator();
        Intrinsics.checkNotNullParameter(comparingBy, "itemsSame");
        return comparingBy;
    }
    private static final Function2 contentsSameCallback() {
        Function2 comparingBy = ItemComparatorsKt.getContentComparator();
        Intrinsics.checkNotNullParameter(comparingBy, "contentsSame");
        return comparingBy;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        // The cast assumes this adapter is attached to a RecyclerView; any other parent makes it
        // throw ClassCastException.
        return createViewHolder((RecyclerView) parent, inflater);
    }

    public abstract RecyclerView.ViewHolder createViewHolder(RecyclerView parent, LayoutInflater inflater);
}
