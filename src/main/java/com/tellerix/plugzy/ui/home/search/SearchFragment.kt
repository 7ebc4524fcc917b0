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
import event.Favorited
import event.Nothing
import event.Removed
import event.Results
import event.Updated
import event.handle

class SearchFragment : BaseFragment(R.layout.fragment_search) {

    override val viewModel by viewModels<SearchViewModel>()

    private val searchAdapter = FavoritesAdapter(::onFavoriteClick, ::onReviewClick)
    /** The result list's adapter, as the layout binds it. */
    val adapter: FavoritesAdapter get() = searchAdapter
    /**
     * Set only by onFavoriteClick. Favorited and Removed read it, so they must not arrive before
     * the first favorite click.
     */
    private lateinit var station: SearchStationResponse
    private var selectedPosition: Int = initialPosition

    override val isCancelable = false

    override fun initViews() {
        collectFlow(viewModel.events) { event ->
            event.apply {
                // Shared event handling first, then the search specific events
                handle(this@SearchFragment)
                when (this) {
                    Nothing -> searchAdapter.submitList(null)
                    is Results -> searchAdapter.submitList(items)
                    is Favorited -> {
                        // The row's item is changed in place and redrawn with the station as
                        // payload, so only that row updates and the list is not resubmitted.
                        station.isFavorite = true
                        searchAdapter.notifyItemChanged(selectedPosition, station)
                    }
                    is Error -> searchAdapter.submitList(message)
                    is Updated -> searchAdapter.submitList(items)
                    is Removed -> {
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
            // Returning true consumes the editor action, so the keyboard action only clears focus.
            setOnEditorActionListener { _, _, _ ->
                clearFocusAndPost(this@SearchFragment)
                true
            }
        }

        observeTextChanges(etSearch, viewLifecycleOwner) {
            viewModel.search(it)
        }

        // On a fragment result with key "1", the last query is searched again to refresh the rows.
        setFragmentResultListener("1") { _, _ ->
            viewModel.search(viewModel.query)
        }
    }

    private fun onFavoriteClick(position: Int, item: SearchStationResponse) {
        // Stored before calling the view model, because the Favorited and Removed handlers read
        // them.
        selectedPosition = position
        station = item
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
