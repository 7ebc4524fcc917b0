/*
 * Backs a station search row: the constructor inflates ItemStationBinding for the parent list, and
 * bind applies it at once through a bind action built from the response, the two click callbacks
 * and this holder.
 */
package com.tellerix.plugzy.ui.home.search;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseViewHolder;

import com.tellerix.plugzy.util.UiHelpers;
import com.tellerix.plugzy.databinding.ItemStationBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.response.SearchStationResponse;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewHolder extends BaseViewHolder<ItemStationBinding> {

    public SearchViewHolder(RecyclerView parent, LayoutInflater inflater) {
        super(inflateBinding(parent, inflater));
    }

    private static ItemStationBinding inflateBinding(RecyclerView parent, LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself; a null binding
        // fails the check below.
        ItemStationBinding binding = ItemStationBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return binding;
    }

    public final void bind(SearchStationResponse data, Function2 onFavoriteClick, Function1 onReviewClick) {
        // Only the callbacks are null-checked, and data is passed on without a check.
        Intrinsics.checkNotNullParameter(onFavoriteClick, "onFavoriteClick");
        Intrinsics.checkNotNullParameter(onReviewClick, "onReviewClick");
        SearchViewHolderBindAction listener = new SearchViewHolderBindAction(data, onFavoriteClick, this, onReviewClick);
        UiHelpers.bindNow(binding, listener);
    }
}
