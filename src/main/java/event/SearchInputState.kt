package event

import androidx.databinding.ObservableField

/** State of the search screen: the progress bar while searching, the empty view after a search. */
class SearchInputState {
    @JvmField
    val loadingState = ObservableField(false)

    @JvmField
    val emptyState = ObservableField(false)
}
