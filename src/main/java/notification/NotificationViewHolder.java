/*
 * Wraps one item_notification binding per row of the notifications list, so callers reach the
 * row's views through the binding field.
 */
package notification;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.tellerix.plugzy.databinding.ItemNotificationBinding;

/** Row of the notifications list, inflated from item_notification. */
public final class NotificationViewHolder extends RecyclerView.ViewHolder {

    public final ItemNotificationBinding binding;

    public NotificationViewHolder(RecyclerView parent, LayoutInflater inflater) {
        // Inflates against parent so the row gets its layout params, but unattached, because
        // RecyclerView adds row views itself.
        this(ItemNotificationBinding.inflate(inflater, parent, false));
    }

    private NotificationViewHolder(ItemNotificationBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
