package com.tellerix.plugzy.ui.home.filter

/**
 * A copy with some fields replaced, called with named arguments; the others keep their values.
 */
fun Filters.copy(
    brands: List<Filter>? = this.brands,
    sockets: List<Filter>? = this.sockets,
    currentType: List<Int>? = this.currentType,
) = Filters(brands, sockets, currentType)
