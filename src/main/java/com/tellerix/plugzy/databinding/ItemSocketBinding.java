/*
 * Declares the row binding for one charging socket. It holds the three views the layout names by
 * id and the socket item, and gives static helpers that inflate or bind the item_socket layout.
 * The concrete subclass supplies setItem and the rebinding, so callers set the item through
 * setItem and the views update on the next binding pass.
 */
package com.tellerix.plugzy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.data.model.response.Socket;

public abstract class ItemSocketBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cvSocket;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout llPower;
    // variables
    @Bindable
    protected Socket mItem;

    public ItemSocketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cvSocket, ImageView imageView, LinearLayout llPower
    ) {
        // Stores the views passed in by the subclass constructor, which takes them from its mapped
        // binding slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSocket = cvSocket;
        this.imageView = imageView;
        this.llPower = llPower;
    }

    @NonNull
    public static ItemSocketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so the public inflate overloads end in
        // ViewDataBinding.inflateInternal with the item_socket layout, optionally attached to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSocketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSocketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_socket, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSocketBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSocketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemSocketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_socket, null, false, component);
    }

    public static ItemSocketBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSocketBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing root view of the item_socket layout through the given component.
        return (ItemSocketBinding)bind(component, view, R.layout.item_socket);
    }
    @Nullable
    public Socket getItem() {
        // Returns the last value given to setItem, which may be null.
        return mItem;
    }
    public abstract void setItem(@Nullable Socket Item);
}
