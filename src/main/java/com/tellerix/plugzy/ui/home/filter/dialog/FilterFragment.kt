/*
 * Hosts the filter dialog. Row clicks from FilterAdapter reach onItemClick, which edits the view
 * model's appliedFilters list in place and keeps the reset button's clickable state in step with
 * it.
 */
package com.tellerix.plugzy.ui.home.filter.dialog

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import com.tellerix.plugzy.R
import com.tellerix.plugzy.ui.home.filter.Filter
import ui.filter.FilterFragmentBase

internal class FilterFragment : FilterFragmentBase() {

    @JvmField
    val viewModelLazy = viewModels<FilterViewModel>()
    /**
     * Delegates to the same lazy as viewModelLazy, so both give one instance.
     */
    private val viewModel: FilterViewModel by viewModelLazy
    /**
     * Loaded on first use, which needs the fragment to have a context by then.
     */
    val enterAnim: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.slide_in_top) }
    val exitAnim: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.slide_out_top) }
    override fun getTheme() = R.style.DialogTheme
    @JvmField
    val filterAdapter = FilterAdapter(::onItemClick)

    // Toggles the filter in the selection and updates whether any filter is selected
    private fun onItemClick(filter: Filter) {
        // For example, clicking A with nothing selected adds it, marks it selected and enables
        // reset. Clicking A again removes it and disables reset.
        val selectedFilters = viewModel.appliedFilters
        if (selectedFilters.contains(filter)) {
            selectedFilters.remove(filter)
        } else {
            selectedFilters.add(filter)
        }
        filter.selected = selectedFilters.contains(filter)
        viewModel.inputState.isResetFilterButtonClickable.set(!selectedFilters.isEmpty())
    }

    companion object {
        const val initialIndex = 0
    }
}
