/*
 * Fills a socket card from one Socket: the current type, socket type and power texts, a
 * socket-type icon, and card colours picked from status and current type. setItem sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings clears them under the lock and, if either is set, reads
 * every item field and rewrites every written view, so there is no partial update. llPower is
 * found by id and is not written here.
 */
package com.tellerix.plugzy.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.tellerix.plugzy.BR;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.data.model.enums.SocketType;
import com.tellerix.plugzy.data.model.response.Socket;

import bindings.ButtonBindings;

public class ItemSocketBindingImpl extends ItemSocketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llPower has no binding tag, so it is found by id and placed in slot 6, after the six
        // tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.llPower, 6);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemSocketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSocketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 6 go to the base class fields. Slot 0 is the root card and slots 3 to 5
        // are the three texts.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
        );
        // Only tagged views have their tags cleared; llPower is skipped because it was found by
        // id.
        this.cvSocket.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 drops a pending 0x1, which is harmless because executeBindings treats
            // both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((Socket) variable);
        }
        else {
            variableSet = false;
        }
            // Only the item id is accepted; any other id returns false and leaves the binding
            // unchanged.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Socket Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter that runs mid-pass queue
            // a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        Socket item = mItem;
        double itemKilowatts = 0.0;
        java.lang.String itemCurrentTypeStr = null;
        java.lang.String itemSocketTypeStr = null;
        int itemCurrentType = 0;
        int itemStatus = 0;
        java.lang.String stringKilowattsItemKilowatts = null;
        int socketTypeIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every value keeps its default: power 0.0, null texts, status 0
                // and current type 0. Status 0 gives the card the unavailable colours.
                if (item != null) {
                    // read item.kilowatts
                    itemKilowatts = item.getKilowatts();
                    // read item.currentTypeStr
                    itemCurrentTypeStr = item.getCurrentTypeStr();
                    // read item.socketTypeStr
                    itemSocketTypeStr = item.getSocketTypeStr();
                    // read item.currentType
                    itemCurrentType = item.getCurrentType();
                    // read item.status
                    itemStatus = item.getStatus();
                }
            // The power text is the socket_power_value string formatted with the kilowatts as a
            // double, read through the resources of the power view.
            stringKilowattsItemKilowatts = mboundView5.getResources().getString(R.string.socket_power_value, itemKilowatts);
            // read SocketType.valueOf(item.socketTypeStr).icon; no item or an unknown type gives none
            SocketType socketType = null;
            // Enum.valueOf throws IllegalArgumentException for an unknown name and
            // NullPointerException for a null one. Both are caught, so the icon id stays 0.
            try {
                socketType = SocketType.valueOf(itemSocketTypeStr);
            } catch (IllegalArgumentException | NullPointerException unknownType) {
            }
            if (socketType != null) {
                socketTypeIcon = socketType.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Context context = this.cvSocket.getContext();
            // status 1 is available; current type 1 is AC, 2 is DC
            if (itemStatus != 1) {
                this.cvSocket.setStrokeColor(ButtonBindings.getColorCompat(context, R.color.station_color_unavailable_300));
                this.cvSocket.setCardBackgroundColor(ButtonBindings.getColorCompat(context, R.color.station_color_unavailable_200));
            } else if (itemCurrentType != 1) {
                if (itemCurrentType == 2) {
                    this.cvSocket.setStrokeColor(ButtonBindings.getColorCompat(context, R.color.station_color_dc_300));
                    this.cvSocket.setBackgroundResource(R.drawable.bg_socket_dc);
                }
            } else {
                this.cvSocket.setStrokeColor(ButtonBindings.getColorCompat(context, R.color.station_color_ac_300));
                this.cvSocket.setBackgroundResource(R.drawable.bg_socket_ac);
            }
            // The icon is set on every pass, so a failed type lookup passes 0 here.
            this.imageView.setImageResource(socketTypeIcon);
            TextViewBindingAdapter.setText(this.mboundView3, itemCurrentTypeStr);
            TextViewBindingAdapter.setText(this.mboundView4, itemSocketTypeStr);
            TextViewBindingAdapter.setText(this.mboundView5, stringKilowattsItemKilowatts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
