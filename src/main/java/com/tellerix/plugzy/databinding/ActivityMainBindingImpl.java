/*
 * Implements the main activity binding, which has no variables and no observed fields. The
 * constructor maps the two views that have ids into slots. The dirty flag only records whether a
 * first binding pass is still pending.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.tellerix.plugzy.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers index the array that mapBindings returns. Slot 0 is the root itself,
        // hence a size of 3.
        sViewsWithIds.put(R.id.bottomNavView, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing in the layout is observed.
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[1], (FragmentContainerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as the single flag that a pass is needed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings write them
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
