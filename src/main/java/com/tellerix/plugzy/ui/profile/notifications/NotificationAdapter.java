/*
 * Serves one of two row kinds chosen by type: notification rows, bound from a NotificationItem
 * through a bind block, or socket rows, handed to SocketViewHolder.bind. createViewHolder and
 * onBindViewHolder switch on the same field, so each holder that is created matches what binding
 * expects.
 */
package com.tellerix.plugzy.ui.profile.notifications;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.tellerix.plugzy.util.UiHelpers;
import com.tellerix.plugzy.core.BaseListAdapter;
import com.tellerix.plugzy.data.model.response.Socket;
import com.tellerix.plugzy.ui.stationdetail.SocketViewHolder;

import notification.NotificationViewHolder;

import app.response.NotificationItem;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapter extends BaseListAdapter {

    /**
     * 0 selects notification rows and any other value selects socket rows. The field is final, so
     * onBindViewHolder and createViewHolder always agree on the row kind.
     */
    public final int type;

    public NotificationAdapter(int type) {
        this.type = type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Java matches case 0 wherever it is placed, so default takes only nonzero types; for
        // example, type 2 binds socket rows.
        switch (type) {
            default:
                // A holder of the other kind is skipped with no binding and no error.
                if (viewHolder instanceof SocketViewHolder) {
                    SocketViewHolder socketViewHolder = (SocketViewHolder) viewHolder;
                    // A null item fails the check, and an item that is not a Socket fails the
                    // cast.
                    Object socketItem = getItem(position);
                    Intrinsics.checkNotNullExpressionValue(socketItem, "getItem(position)");
                    Socket socket = (Socket) socketItem;
                    socketViewHolder.bind(socket);
                }
                break;
            case 0:
                if (viewHolder instanceof NotificationViewHolder) {
                    NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
                    Object notificationItem = getItem(position);
                    Intrinsics.checkNotNullExpressionValue(notificationItem, "getItem(position)");
                    // Here the items must be NotificationItem, so the list that is supplied has to
                    // match type.
                    NotificationItem notification = (NotificationItem) notificationItem;
                    NotificationItemBinder bindBlock = new NotificationItemBinder(notification);
                    UiHelpers.bindNow(notificationViewHolder.binding, bindBlock);
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView parent, LayoutInflater inflater) {
        switch (type) {
            default:
                // Each branch checks parent before the holder inflates into it.
                Intrinsics.checkNotNullParameter(parent, "parent");
                return new SocketViewHolder(parent, inflater);
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                return new NotificationViewHolder(parent, inflater);
        }
    }
}
