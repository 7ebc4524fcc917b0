/*
 * Binds one notification to a row: invoking it with the row's binding assigns the notification to
 * the binding's item variable.
 */
package com.tellerix.plugzy.ui.profile.notifications

import com.tellerix.plugzy.databinding.ItemNotificationBinding
import app.response.NotificationItem

class NotificationItemBinder(val item: NotificationItem)
    : (ItemNotificationBinding) -> Unit
{
    override fun invoke(binding: ItemNotificationBinding)
    {
        binding.item = item
    }
}
