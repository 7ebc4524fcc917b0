/*
 * Describes the navigation from the home screen to the filter bottom sheet, with the current
 * Filters as its only argument. The arguments Bundle is rebuilt on each read.
 */
package home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tellerix.plugzy.R
import com.tellerix.plugzy.ui.home.filter.Filters
import java.io.Serializable

data class ActionHomeFragmentToFilterBottomSheet(val filters: Filters) : NavDirections {
    override val actionId = R.id.action_homeFragment_to_filterBottomSheet

    override val arguments: Bundle
        get() = Bundle().also {
            // The branch depends only on the Filters class, so every read takes the same one. If
            // Filters is neither Parcelable nor Serializable, each read throws.
            when {
                Parcelable::class.java.isAssignableFrom(Filters::class.java) -> {
                    it.putParcelable("filters", this.filters as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(Filters::class.java) -> {
                    it.putSerializable("filters", this.filters as Serializable)
                }
                else -> throw UnsupportedOperationException(Filters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
