/*
 * Lists favorite stations in a dialog and connects view and view model both ways: row clicks are
 * forwarded to the view model, and its event stream fills the list or opens a station's detail
 * sheet.
 */
package com.tellerix.plugzy.ui.favorites

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.tellerix.plugzy.R
import app.response.FavoriteItem
import com.tellerix.plugzy.util.extensions.collectFlow
import com.tellerix.plugzy.util.extensions.navigate
import app.favorites.ActionFavoritesFragmentToStationDetailBottomSheet
import app.dialog.BaseDialogFragment
import app.favorites.FavoritesNavigation
import app.favorites.NavigateToStationDetail
import app.favorites.ShowFavorites

class FavoritesFragment : BaseDialogFragment(R.layout.fragment_favorites, 0) {
    override val viewModel: FavoritesViewModel by viewModels()
    private val favoritesStationAdapter = FavoritesAdapter(::onFavoriteClick, ::onReviewClick)
    /** The list's adapter, as the layout binds it. */
    @JvmField val stationAdapter = favoritesStationAdapter

    override fun initViews() {
        // Every event first runs its own show(this); only FavoritesNavigation events are then also
        // matched here, so other events rely on show alone.
        collectFlow(viewModel.events) { event ->
            event.show(this)
            if (event is FavoritesNavigation) {
                when (event) {
                    is ShowFavorites -> favoritesStationAdapter.submitList(event.favorites)
                    is NavigateToStationDetail -> {
                        navigate(ActionFavoritesFragmentToStationDetailBottomSheet(event.stationId))
                    }
                }
            }
        }
        // Any result under key "1" ignores its bundle and reloads favorites from tab 0 with
        // forceRefresh set.
        setFragmentResultListener("1") { _, _ ->
            viewModel.loadFavorites(initialTab, forceRefresh = true)
        }
    }

    private fun onFavoriteClick(item: FavoriteItem) {
        viewModel.onDeleteFavorite(item)
    }

    private fun onReviewClick(stationId: String) {
        viewModel.onReview(stationId)
    }

    companion object {
        const val initialTab = 0
    }
}
