package com.tellerix.plugzy.ui.home.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tellerix.plugzy.R

/** The search screen's navigation actions (nav_graph: searchFragment). */
class SearchFragmentDirections private constructor() {

    /** Opens the station detail sheet for the station id, loading the station by its id. */
    private data class ToReview(val stationId: String) : NavDirections {
        override val actionId: Int = R.id.toReview

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("stationId", stationId)
                putParcelable("station", null)
                putBoolean("isPinClicked", false)
            }
    }

    companion object {
        fun toReview(stationId: String): NavDirections = ToReview(stationId)
    }
}
