/*
 * Binds one favorite to a station row: it sets the layout's favoriteItem variable and gives the
 * favorite icon and review button each an ItemClickListener holding this item, its handler and the
 * argument 0 or 1.
 */
package com.tellerix.plugzy.ui.favorites

import app.response.FavoriteItem
import com.tellerix.plugzy.databinding.ItemStationBinding
import app.favorites.ItemClickListener

internal class FavoritesViewHolderBindLambda(
    private val item: FavoriteItem,
    private val onFavoriteClick: (FavoriteItem) -> Unit,
    private val onReviewClick: (String) -> Unit
) : (ItemStationBinding) -> Unit {

    override fun invoke(binding: ItemStationBinding) {
        binding.favoriteItem = item
        binding.ivFavorite.setOnClickListener(ItemClickListener(onFavoriteClick, item, 0))
        binding.btReview.setOnClickListener(ItemClickListener(onReviewClick, item, 1))
    }
}
