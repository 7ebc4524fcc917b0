/*
 * Holds the data-binding fields shown by the filter bottom sheet and refreshes them from a Filters
 * value. updateFilters stores the value, then handles brands and sockets in turn. For each, it
 * either hides the count and clears the text, or shows the count and builds a slash-separated list
 * of names. Finally it sets the fast-charge switch and whether the reset button is clickable.
 */
package ui.filtersheet

import androidx.databinding.ObservableField
import com.tellerix.plugzy.ui.home.filter.Filters

data class FilterBottomSheetInputState(
    @JvmField
    val isSearchLoading: ObservableField<Boolean> = ObservableField(false),
    @JvmField
    val isResetLoading: ObservableField<Boolean> = ObservableField(false),
    @JvmField
    val isResetFilterButtonClickable: ObservableField<Boolean> = ObservableField(false),
    @JvmField
    val isFastChargeSwitchChecked: ObservableField<Boolean> = ObservableField(false),
    @JvmField
    val isBrandCountVisible: ObservableField<Boolean> = ObservableField(false),
    @JvmField
    val brandFiltersText: ObservableField<Any?> = ObservableField(),
    @JvmField
    val brandsCountText: ObservableField<String> = ObservableField(""),
    @JvmField
    val isSocketCountVisible: ObservableField<Boolean> = ObservableField(false),
    @JvmField
    val socketFiltersText: ObservableField<Any?> = ObservableField(),
    @JvmField
    val socketsCountText: ObservableField<String> = ObservableField("")
) {
    /**
     * Set only by updateFilters; reading it before the first call throws.
     */
    lateinit var filters: Filters

    fun updateFilters(filters: Filters) {
        this.filters = filters

        when {
            filters.brands.isNullOrEmpty() -> {
                isBrandCountVisible.set(false)
                brandFiltersText.set(null)
            }
            else -> {
                isBrandCountVisible.set(true)
                brandsCountText.set(filters.brands?.size.toString())

                // Starts from an empty string so the casts to String below succeed. Each brand
                // name, with underscores removed, is appended followed by " / ".
                brandFiltersText.set("")
                filters.brands?.forEach { filter ->
                    brandFiltersText.set((brandFiltersText.get() as String) + filter.name.replace("_", "") + " / ")
                }
                // Drops the trailing separator, so names A_B and C give "AB / C".
                brandFiltersText.set((brandFiltersText.get() as String).removeSuffix(" / "))
            }
        }

        when {
            filters.sockets.isNullOrEmpty() -> {
                isSocketCountVisible.set(false)
                socketFiltersText.set(null)
            }
            else -> {
                isSocketCountVisible.set(true)
                socketsCountText.set(filters.sockets?.size.toString())

                socketFiltersText.set("")
                // Unlike brands, underscores become spaces here: A_B and C give "A B / C" after
                // the suffix is removed, with count "2".
                filters.sockets?.forEach { filter ->
                    socketFiltersText.set((socketFiltersText.get() as String) + filter.name.replace("_", " ") + " / ")
                }
                socketFiltersText.set((socketFiltersText.get() as String).removeSuffix(" / "))
            }
        }

        isFastChargeSwitchChecked.set(filters.hasCurrentTypeTwo())
        isResetFilterButtonClickable.set(filters.hasNoFilters().not())
    }
}
