/*
 * Serves a RecyclerView list in one of two fixed modes picked by the constructor overload:
 * favorites, whose rows are StationViewHolders bound to FavoriteItem entries, or search results,
 * whose rows are SearchViewHolders bound to SearchStationResponse entries. createViewHolder and
 * onBindViewHolder both switch on mode, so the holder type created matches the item type expected
 * at bind time. Clicks are not handled here; the review and favorite callbacks are handed to each
 * holder when it is bound.
 */
package com.tellerix.plugzy.ui.favorites;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.tellerix.plugzy.util.UiHelpers;

import com.tellerix.plugzy.core.BaseListAdapter;
import com.tellerix.plugzy.ui.home.search.SearchViewHolder;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.response.FavoriteItem;
import app.response.SearchStationResponse;

import app.favorites.StationViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesAdapter extends BaseListAdapter {
    // 0: favorites list, 1: search results
    public final int mode;
    /**
     * Typed as the common Function so it can hold the Function1 of favorites mode or the Function2
     * of search mode.
     */
    public final Function onReview;
    public final Function1 onFavorite;

    /**
     * A Function1 for onReview selects favorites mode; here the favorite callback comes first,
     * unlike in the search constructor.
     */
    public FavoritesAdapter(Function1 onFavorite, Function1 onReview) {
        this.mode = 0;
        this.onReview = onReview;
        this.onFavorite = onFavorite;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Function1 favoriteCallback = this.onFavorite;
        Function reviewCallback = this.onReview;
        // mode is final and set only to 0 or 1 by the constructors, so default covers exactly
        // search mode.
        switch (this.mode) {
            case 0:
                // A holder of the other type is skipped silently instead of failing.
                if (holder instanceof StationViewHolder) {
                    StationViewHolder stationViewHolder = (StationViewHolder) holder;
                    Object object = getItem(position);
                    // Throws NullPointerException if the list holds a null item at this position.
                    Intrinsics.checkNotNullExpressionValue(object, "getItem(position)");
                    FavoriteItem favoriteItem = (FavoriteItem) object;
                    Function1 bindingFavorite = favoriteCallback;
                    // This cast holds because mode 0 comes only from the constructor that stores a
                    // Function1.
                    Function1 bindingReview = (Function1) reviewCallback;
                    Intrinsics.checkNotNullParameter(bindingFavorite, "onFavoriteClick");
                    Intrinsics.checkNotNullParameter(bindingReview, "onReviewClick");
                    FavoritesViewHolderBindLambda bindBlock = new FavoritesViewHolderBindLambda(favoriteItem, bindingFavorite, bindingReview);
                    // bindNow receives the holder's binding together with a lambda carrying the
                    // item and both callbacks.
                    UiHelpers.bindNow(stationViewHolder.binding, bindBlock);
                    return;
                }
                return;
            default:
                if (holder instanceof SearchViewHolder) {
                    SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
                    Object object = getItem(position);
                    Intrinsics.checkNotNullExpressionValue(object, "getItem(position)");
                    // The Function2 cast holds because only the search constructor sets mode 1; in
                    // this call the review callback is passed before the favorite one.
                    searchViewHolder.bind((SearchStationResponse) object, (Function2) reviewCallback, favoriteCallback);
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView parent, LayoutInflater inflater) {
        switch (this.mode) {
            case 0:
                // A null parent throws before any holder is built.
                Intrinsics.checkNotNullParameter(parent, "parent");
                return new StationViewHolder(parent, inflater);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                return new SearchViewHolder(parent, inflater);
        }
    }

    /**
     * A Function2 selects search mode; here the review callback comes first.
     */
    public FavoritesAdapter(Function2 onReview, Function1 onFavorite) {
        this.mode = 1;
        this.onReview = onReview;
        this.onFavorite = onFavorite;
    }
}
