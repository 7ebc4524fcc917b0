package com.tellerix.plugzy.core;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import common.ItemDiffCallback;

import k1.k0_2;
import k1.s1_2;

/**
 * List adapter whose diff callback compares items with itemsSame and contents with contentsSame.
 * Subclasses only build view holders.
 */
public abstract class BaseListAdapter extends k0_2 {
    public BaseListAdapter() {
        super(new ItemDiffCallback(itemsSameCallback(), contentsSameCallback()));
    }

    private static final BaseListAdapter$1 itemsSameCallback() {
        BaseListAdapter$1 comparingBy = BaseListAdapter$1.INSTANCE;
        com.google.android.material.timepicker.a_2.f(comparingBy, "itemsSame");
        return comparingBy;
    }
    private static final BaseListAdapter$2 contentsSameCallback() {
        BaseListAdapter$2 comparingBy = BaseListAdapter$2.INSTANCE;
        com.google.android.material.timepicker.a_2.f(comparingBy, "contentsSame");
        return comparingBy;
    }

    /**
     * Builds the inflater from the parent's context, so inflated views use that context's theme.
     * Subclasses receive it ready-made.
     */
    @Override
    public final s1_2 d(RecyclerView parent) {
        com.google.android.material.timepicker.a_2.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        com.google.android.material.timepicker.a_2.e(inflater, "from(parent.context)");
        return createViewHolder(parent, inflater);
    }

    /**
     * Subclasses inflate their row layout with the given inflater and wrap it in a view holder.
     */
    public abstract s1_2 createViewHolder(RecyclerView parent, LayoutInflater inflater);
}
