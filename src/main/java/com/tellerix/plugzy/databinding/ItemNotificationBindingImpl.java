/*
 * Binds one notification to a row of three text views: a title, a message and a formatted time.
 * Setting the item marks dirty bit 0x1 and invalidating marks 0x2, and each requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the item once and
 * writes all three texts. Both bits share the mask 0x3, so either one refreshes every view.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellerix.plugzy.BR;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.response.NotificationItem;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated layout into a four-slot array, one slot per tagged view, from the root
        // in slot 0 to the time text in slot 3. Because sViewsWithIds is null, no view is looked
        // up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each view's tag once it has its slot; setRootTag then marks the root as belonging
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds whatever item has
        // been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because 0x2
            // alone still passes the 0x3 mask in executeBindings.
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
            setItem((NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable id other than item, so the caller can tell the value
            // was not taken. A value of another type for item makes the cast throw.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NotificationItem Item) {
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
        long itemTimestamp = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock. A setter that runs during this pass
            // then sets fresh bits and schedules another rebind, instead of having its bits
            // cleared here.
            mDirtyFlags = 0;
        }
        java.lang.String itemMessage = null;
        NotificationItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemTimestampFormatted = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no item, title and message stay null and the timestamp stays 0, and the
                // time text is still formatted from that 0.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.timestamp
                    itemTimestamp = item.getTimestamp();
                }
            DateFormat format = new SimpleDateFormat("dd MMMM HH:mm", Locale.getDefault());
            // .NET ticks (100 ns units since 0001-01-01) to Unix epoch milliseconds
            long itemTimestampMillis = (itemTimestamp - 621355968000000000L) / 10000;
            itemTimestampFormatted = format.format(new Date(itemTimestampMillis));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMessage);
            TextViewBindingAdapter.setText(this.mboundView3, itemTimestampFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
