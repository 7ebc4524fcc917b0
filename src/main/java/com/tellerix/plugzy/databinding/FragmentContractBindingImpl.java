/*
 * Binds the contract screen's toolbar to the fragment set on it, wiring its up navigation through
 * UiHelpers.navigateUpOnClick. Setting the fragment or invalidating the whole binding sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears those bits under the instance
 * lock and reapplies the toolbar hookup when either bit is set. The two text views are only
 * located, never written by this class.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerix.plugzy.BR;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.profile.contracts.contract.ContractFragment;
import com.tellerix.plugzy.util.UiHelpers;

public class FragmentContractBindingImpl extends FragmentContractBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are looked up by id into these slots:
        // tvTitle into slot 2 and tvContract into slot 3, which the constructor hands to the base
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContract, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView1;

    public FragmentContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable fields this binding watches; there are none, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it drops the all-ones start value and leaves only bit 0x2,
                // which is enough because executeBindings tests mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((ContractFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ContractFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR keeps any pending 0x2 bit; setting the fragment to null still marks it dirty, and
            // null is then passed on to navigateUpOnClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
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
            // Copying and clearing inside one lock means bits set by a setter during this pass
            // stay set for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ContractFragment fragment = mFragment;
        if ((dirtyFlags & 0x3L) != 0) {
            UiHelpers.navigateUpOnClick(this.mboundView1, fragment);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
