/*
 * Holds the views of a filter list item (a checkbox, a divider and a name label) and provides
 * static factories that inflate the item_filter layout or bind an existing view to it, producing a
 * concrete binding.
 */
package com.tellerix.plugzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerix.plugzy.R;

public abstract class ItemFilterBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvName;

    /**
     * The local field count comes from the subclass; the three views are kept as public final
     * fields for direct access.
     */
    public ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox, View divider, TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.divider = divider;
        this.tvName = tvName;
    }

    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, inflation uses a null root and does not attach, so layout params from a
        // parent are not applied.
        return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
    }

    @Deprecated
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
    }

    public static ItemFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_filter.
        return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
    }
}
