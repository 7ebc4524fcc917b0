/*
 * Describes the navigation from the filter bottom sheet to the filter fragment. It packs the
 * chosen FilterType and the already applied filters into a Bundle that is built anew on each read
 * of arguments.
 */
package ui.filtersheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tellerix.plugzy.R
import com.tellerix.plugzy.data.model.enums.FilterType
import com.tellerix.plugzy.ui.home.filter.Filter
import java.io.Serializable

data class ActionFilterBottomSheetToFilterFragment(val filterType: FilterType, val appliedFilters: Array<Filter>) :
    NavDirections {
    override val actionId = R.id.action_filterBottomSheet_to_filterFragment

    override val arguments: Bundle
        get() = Bundle().also {
            // The key "filterType" holds the value as Parcelable or Serializable, chosen by
            // FilterType's class; otherwise each read throws.
            when {
                Parcelable::class.java.isAssignableFrom(FilterType::class.java) -> {
                    it.putParcelable("filterType", this.filterType as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(FilterType::class.java) -> {
                    it.putSerializable("filterType", this.filterType as Serializable)
                }
                else -> throw UnsupportedOperationException(FilterType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Because this is a data class, equality compares this array by reference, not by
            // content.
            it.putParcelableArray("appliedFilters", this.appliedFilters)
        }
}
