/*
 * Concrete binding for the toast layout: the constructor maps the root FrameLayout and the close
 * ImageButton, clears their tags and schedules a first bind. One listener, mCallback16, a
 * ClickCallback built with this binding as its ClickCallbackListener and source id 1, is attached
 * to the button in executeBindings. _internalCallbackOnClick, this class's listener method, calls
 * whatever onClose holds at that moment, so setOnClose only records the callback and flags a
 * rebind. Dirty bits, guarded by synchronizing on this, are 0x1 for onClose and 0x2 for the
 * one-time listener setup.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerix.plugzy.BR;

import callback.ClickCallback;
import callback.ClickCallbackListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("unused")
public class ToastSaveChangesSuccessBindingImpl extends ToastSaveChangesSuccessBinding implements ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
        @NonNull
    private final android.view.View.OnClickListener mCallback16;

    public ToastSaveChangesSuccessBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings collects 2 views; with no includes and no id map, index 0 is the root
        // FrameLayout and 1 the ImageButton, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToastSaveChangesSuccessBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings
            ) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created once here, so every rebind attaches the same listener instance.
        mCallback16 = new ClickCallback(this, 1);
        // Replaces the all-ones initial dirty value with just 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.onClose == variableId) {
            setOnClose((Function0<Unit>) variable);
        }
        else {
            // Any variable id other than BR.onClose is left unset and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClose(@Nullable final Function0<Unit> OnClose) {
        this.mOnClose = OnClose;
        synchronized(this) {
            // The 0x1 bit only makes hasPendingBindings true; executeBindings does not act on it
            // because the listener reads mOnClose on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClose);
        super.requestRebind();
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        final Function0<Unit> onClose = mOnClose;
        final boolean onCloseJavaLangObjectNull = (onClose) != (null);


        // Clicks made before onClose is set, or after it is set to null, do nothing.
        if (onCloseJavaLangObjectNull) {
            onClose.invoke();
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags raised during this bind stay set for
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll attaches the listener; an onClose change alone
        // leaves the button untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback16);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClose
        flag 1 (0x2L): null
    flag mapping end*/
}
