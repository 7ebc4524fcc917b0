package com.tellerix.plugzy.core

/**
 * Same check as contentComparator, so items with equal content count as the same item.
 */
internal val itemComparator = { oldItem: Any, newItem: Any -> oldItem == newItem }
