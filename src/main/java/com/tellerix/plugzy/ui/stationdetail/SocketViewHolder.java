/*
 * Backs a socket row: the constructor inflates ItemSocketBinding against the parent list, and bind
 * fills that binding with one Socket through a bind block that runs at once.
 */
package com.tellerix.plugzy.ui.stationdetail;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseViewHolder;

import com.tellerix.plugzy.util.UiHelpers;
import com.tellerix.plugzy.data.model.response.Socket;
import com.tellerix.plugzy.databinding.ItemSocketBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SocketViewHolder extends BaseViewHolder<ItemSocketBinding> {

    public SocketViewHolder(RecyclerView parent, LayoutInflater inflater) {
        super(inflateBinding(parent, inflater));
    }

    private static ItemSocketBinding inflateBinding(RecyclerView parent, LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches row views itself; a null binding
        // fails the check below.
        ItemSocketBinding binding = ItemSocketBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return binding;
    }

    /**
     * The bind block is rebuilt from data on each bind, so a recycled row never keeps an older
     * socket.
     */
    public final void bind(Socket data) {
        SocketItemBinder bindBlock = new SocketItemBinder(data);
        UiHelpers.bindNow(binding, bindBlock);
    }
}
