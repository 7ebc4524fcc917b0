/*
 * Binds one filter row: it shows the name with underscores as spaces, ticks the checkbox from the
 * filter's selected flag and routes row clicks to onClick through a FilterItemClickListener.
 */
package com.tellerix.plugzy.ui.home.filter.dialog

import com.tellerix.plugzy.databinding.ItemFilterBinding
import com.tellerix.plugzy.ui.home.filter.Filter
import ui.filter.FilterItemClickListener

internal class FilterViewHolderBindLambda(
    private val filter: Filter,
    private val onClick: (Filter) -> Unit
) : (ItemFilterBinding) -> Unit {

    override fun invoke(binding: ItemFilterBinding) = with(binding) {
        tvName.text = filter.name.replace("_", " ")
        checkbox.isChecked = filter.selected
        root.setOnClickListener(FilterItemClickListener(this, onClick, filter))
    }
}
