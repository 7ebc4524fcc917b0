/*
 * Binds one station row by setting its item and wiring the favorite and review buttons to the
 * given callbacks.
 */
package com.tellerix.plugzy.ui.home.search

import app.response.SearchStationResponse
import com.tellerix.plugzy.databinding.ItemStationBinding

class SearchViewHolderBindAction(
    private val item: SearchStationResponse,
    private val onFavoriteClick: (position: Int, item: SearchStationResponse) -> Unit,
    private val holder: SearchViewHolder,
    private val onReviewClick: (stationId: String) -> Unit,
) : (ItemStationBinding) -> Unit {

    override fun invoke(binding: ItemStationBinding) {
        binding.run {
            searchItem = item
            // The position is read when the tap happens rather than at bind time, so it follows
            // the row if it has moved.
            ivFavorite.setOnClickListener { onFavoriteClick.invoke(holder.bindingAdapterPosition, item) }
            btReview.setOnClickListener { onReviewClick.invoke(item.stationId) }
        }
    }
}
