package com.tellerix.plugzy.ui.favorites;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.timepicker.a_2;

import com.tellerix.plugzy.core.BaseListAdapter;
import com.tellerix.plugzy.ui.home.search.SearchViewHolder;

import functions.Callback1;
import functions.Callback2;

import lang.Callback;

import lists.ItemViewHolder;
import lists.ListDiffer;

import app.response.FavoriteItem;
import app.response.SearchStationResponse;

import app.favorites.StationViewHolder;

public final class FavoritesAdapter extends BaseListAdapter {
    // 0: favorites list, 1: search results
    public final int mode;
    public final Callback onReview;
    public final Callback1 onFavorite;

    /**
     * A Callback1 for onReview selects favorites mode; here the favorite callback comes first,
     * unlike in the search constructor.
     */
    public FavoritesAdapter(Callback1 onFavorite, Callback1 onReview) {
        this.mode = 0;
        this.onReview = onReview;
        this.onFavorite = onFavorite;
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        ListDiffer differ = this.differ;
        Callback1 favoriteCallback = this.onFavorite;
        Callback reviewCallback = this.onReview;
        switch (this.mode) {
            case 0:
                if (holder instanceof StationViewHolder) {
                    StationViewHolder stationViewHolder = (StationViewHolder) holder;
                    // Items must be FavoriteItem in mode 0 and SearchStationResponse otherwise; a
                    // mismatch throws ClassCastException.
                    Object object = differ.items.get(position);
                    a_2.e(object, "getItem(position)");
                    FavoriteItem favoriteItem = (FavoriteItem) object;
                    Callback1 bindingFavorite = favoriteCallback;
                    // This cast holds because mode 0 comes only from the constructor that stores a
                    // Callback1.
                    Callback1 bindingReview = (Callback1) reviewCallback;
                    a_2.f(bindingFavorite, "onFavoriteClick");
                    a_2.f(bindingReview, "onReviewClick");
                    FavoritesViewHolder$bind$1 favoritesViewHolder = new FavoritesViewHolder$bind$1(favoriteItem, bindingFavorite, bindingReview);
                    a_2.r(stationViewHolder.binding, favoritesViewHolder);
                    return;
                }
                // A holder of any other type is left unbound.
                return;
            // Any mode other than 0 is handled as search.
            default:
                if (holder instanceof SearchViewHolder) {
                    SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
                    Object object = differ.items.get(position);
                    a_2.e(object, "getItem(position)");
                    searchViewHolder.bind((SearchStationResponse) object, (Callback2) reviewCallback, favoriteCallback);
                    return;
                }
                return;
        }
    }

    @Override
    public final ItemViewHolder createViewHolder(RecyclerView parent, LayoutInflater inflater) {
        switch (this.mode) {
            case 0:
                a_2.f(parent, "parent");
                return new StationViewHolder(parent, inflater);
            default:
                a_2.f(parent, "parent");
                return new SearchViewHolder(parent, inflater);
        }
    }

    /**
     * A Callback2 selects search mode; here the review callback comes first.
     */
    public FavoritesAdapter(Callback2 onReview, Callback1 favorite) {
        this.mode = 1;
        this.onReview = onReview;
        this.onFavorite = favorite;
    }
}
