/*
 * Runs a station search screen where each text change in the search field asks the view model to
 * search, and the view model's event flow decides what the result list shows. A favorite tap
 * records the row and station first, then asks the view model to add or delete. The matching event
 * flips the station's flag and redraws only that row. A fragment result under key "1" runs the
 * stored query again.
 */
package com.tellerix.plugzy.ui.home.search

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import base.BaseFragment
import com.tellerix.plugzy.R
import app.response.SearchStationResponse
import com.tellerix.plugzy.databinding.FragmentSearchBinding
import com.tellerix.plugzy.ui.favorites.FavoritesAdapter
import com.tellerix.plugzy.util.extensions.clearFocusAndPost
import com.tellerix.plugzy.util.extensions.collectFlow
import com.tellerix.plugzy.util.extensions.navigate
import com.tellerix.plugzy.util.extensions.observeTextChanges
import com.tellerix.plugzy.util.extensions.requestFocusAndPost
import event.Error
import event.FavoriteAdded
import event.FavoriteDeleted
import event.SearchFailed
import event.SearchResult
import event.Updated

class SearchFragment : BaseFragment(R.layout.fragment_search) {

    override val viewModel by viewModels<SearchViewModel>()

    private val searchAdapter = FavoritesAdapter(::onFavoriteClick, ::onReviewClick)
    /** The result list's adapter, as the layout binds it. */
    val adapter: FavoritesAdapter get() = searchAdapter
    /**
     * Set only by onFavoriteClick. FavoriteAdded and FavoriteDeleted read it, so they must not arrive before
     * the first favorite click.
     */
    private lateinit var station: SearchStationResponse
    /**
     * Stays 0 until the first favorite tap sets it.
     */
    private var selectedPosition: Int = initialPosition

    override val isCancelable = false

    override fun initViews() {
        collectFlow(viewModel.events) { event ->
            event.apply {
                // Shared event handling first, then the search specific events
                show(this@SearchFragment)
                when (this) {
                    // Submitting null empties the list, so a failed search shows no rows.
                    SearchFailed -> searchAdapter.submitList(null)
                    is SearchResult -> searchAdapter.submitList(items)
                    is FavoriteAdded -> {
                        station.isFavorite = true
                        // Passing the station as the change payload redraws only the tapped row,
                        // without submitting a new list.
                        searchAdapter.notifyItemChanged(selectedPosition, station)
                    }
                    is Error -> searchAdapter.submitList(items)
                    is Updated -> searchAdapter.submitList(items)
                    is FavoriteDeleted -> {
                        station.isFavorite = false
                        searchAdapter.notifyItemChanged(selectedPosition, station)
                    }
                    else -> {}
                }
            }
        }

        val etSearch = (binding as FragmentSearchBinding).etSearch
        etSearch.run {
            requestFocusAndPost(this@SearchFragment)
            // Returning true marks the editor action as handled, so the field just drops focus.
            setOnEditorActionListener { _, _, _ ->
                clearFocusAndPost(this@SearchFragment)
                true
            }
        }

        // Each text change starts a new search with the current text, observed only for the
        // lifetime of the fragment's view.
        observeTextChanges(etSearch, viewLifecycleOwner) {
            viewModel.search(it)
        }

        // Any result posted under key "1" refreshes the list by searching again with the query the
        // view model keeps.
        setFragmentResultListener("1") { _, _ ->
            viewModel.search(viewModel.query)
        }
    }

    private fun onFavoriteClick(position: Int, item: SearchStationResponse) {
        // Stored before calling the view model, because the FavoriteAdded and FavoriteDeleted handlers read
        // them.
        selectedPosition = position
        station = item
        // The current flag picks the toggle: a favorite is deleted, and anything else is added.
        when(item.isFavorite) {
            true -> viewModel.deleteFavorite(position, item)
            else -> viewModel.addFavorite(position, item)
        }
    }

    private fun onReviewClick(stationId: String) = navigate(SearchFragmentDirections.toReview(stationId))

    private companion object {
        const val initialPosition = 0
    }
}
