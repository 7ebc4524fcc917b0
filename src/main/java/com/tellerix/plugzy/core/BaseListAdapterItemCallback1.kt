package com.tellerix.plugzy.core

/**
 * Relies on equals, so data classes compare by content and others by reference.
 */
internal val contentComparator = { oldItem: Any, newItem: Any -> oldItem == newItem }
