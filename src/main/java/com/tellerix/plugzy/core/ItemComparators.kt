/*
 * Both lambdas compare old and new items by equals, so item identity and content checks give the
 * same answer.
 */
package com.tellerix.plugzy.core

internal val contentComparator = { oldItem: Any, newItem: Any -> oldItem == newItem }

internal val itemComparator = { oldItem: Any, newItem: Any -> oldItem == newItem }
