/*
 * Declares the station row binding, which exposes seven views named by id in item_station and two
 * bindable inputs, a favorite item and a search-result item. Static helpers inflate or bind that
 * layout and cast the result to this class. The concrete subclass implements both setters and
 * merges the two inputs when it binds. Either input may be null, and callers set them through the
 * setters so that a rebind is requested.
 */
package com.tellerix.plugzy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellerix.plugzy.R;

import app.response.FavoriteItem;
import app.response.SearchStationResponse;

public abstract class ItemStationBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btReview;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;
    // variables
    @Bindable
    protected FavoriteItem mFavoriteItem;
    @Bindable
    protected SearchStationResponse mSearchItem;

    public ItemStationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btReview, FrameLayout frameLayout, ImageView ivFavorite, ImageView ivLogo
        , TextView textView, TextView tvName, TextView tvStatus
    ) {
        // Keeps the views handed over by the subclass constructor. Every field here is final, so
        // these references stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.btReview = btReview;
        this.frameLayout = frameLayout;
        this.ivFavorite = ivFavorite;
        this.ivLogo = ivLogo;
        this.textView = textView;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ItemStationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; all inflate paths end in inflateInternal with item_station,
        // optionally attaching to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemStationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_station, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemStationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_station, null, false, component);
    }

    public static ItemStationBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing root view of item_station through the given component.
        return (ItemStationBinding)bind(component, view, R.layout.item_station);
    }
    @Nullable
    public FavoriteItem getFavoriteItem() {
        // Returns the favorite input last set through setFavoriteItem, which may be null.
        return mFavoriteItem;
    }
    public abstract void setFavoriteItem(@Nullable FavoriteItem FavoriteItem);
    @Nullable
    public SearchStationResponse getSearchItem() {
        // Returns the search input last set through setSearchItem, which may be null.
        return mSearchItem;
    }
    public abstract void setSearchItem(@Nullable SearchStationResponse SearchItem);
}
