/*
 * A DiffUtil item callback for items of any type that hands both questions to the two checks given
 * at construction.
 */
package common

import androidx.recyclerview.widget.DiffUtil

/** Compares list items with the two given checks. */
class ItemDiffCallback(
    private val itemsSame: (Any, Any) -> Boolean,
    private val contentsSame: (Any, Any) -> Boolean
) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = itemsSame(oldItem, newItem)

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = contentsSame(oldItem, newItem)
}
