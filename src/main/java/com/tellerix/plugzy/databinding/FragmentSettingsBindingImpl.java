/*
 * Connects the settings screen to its fragment and view model. The setters mark bits and request a
 * rebind, and executeBindings sets the toolbar's up action from the fragment and the delete row's
 * visibility from isSignedIn. Clicks on the three rows go through one callback per row into
 * _internalCallbackOnClick, which switches on the row's id. Nothing is observed, so isSignedIn is
 * read again only when the view model is set or the binding is invalidated.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerix.plugzy.BR;
import com.tellerix.plugzy.ui.profile.settings.SettingsFragment;
import com.tellerix.plugzy.ui.profile.settings.SettingsViewModel;
import com.tellerix.plugzy.view.custom.SettingsItem;

import bindings.ButtonBindings;

import callback.ClickCallback;
import callback.ClickCallbackListener;
import com.tellerix.plugzy.util.UiHelpers;

/**
 * Settings screen binding: the language, notification settings and delete-account rows call the
 * view model; the delete-account row shows only for a signed-in user. Dirty bits: 0x1 fragment,
 * 0x2 viewModel, 0x4 full rebind.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by its id alone; each bound view is tagged in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SettingsItem mboundView3;
    @NonNull
    private final SettingsItem mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, toolbar and the three rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (SettingsItem) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (SettingsItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SettingsItem) bindings[4];
        this.mboundView4.setTag(null);
        this.siLanguage.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // The ids 1, 2 and 3 given to these callbacks are the cases that _internalCallbackOnClick
        // switches on.
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // The first pass is a full one, and it is the only time the listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            // A value of another type makes the cast throw ClassCastException.
            setFragment((SettingsFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable SettingsFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The flags are taken and cleared under the lock, so a setter that runs during the
            // pass marks a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsFragment fragment = mFragment;
        SettingsViewModel viewModel = mViewModel;
        boolean viewModelIsSignedIn = false;

        // 0x6 is view model or full refresh. A null view model gives false.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.isSignedIn
            viewModelIsSignedIn = viewModel != null ? viewModel.isSignedIn() : false;
        }
        // Only a full refresh attaches the listeners. They read the view model at click time, so a
        // later setViewModel needs no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.siLanguage.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ButtonBindings.setVisible(this.mboundView4, viewModelIsSignedIn);
        }
        // 0x5 is fragment or full refresh. For example, setViewModel alone (0x2) skips this, since
        // 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            UiHelpers.navigateUpOnClick(this.toolbar, fragment);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read at click time, so the current view model is used. With no view model, the click is
        // dropped.
        SettingsViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // An id outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1:
                viewModel.selectLanguage();
                break;
            case 2:
                viewModel.openNotificationSettings();
                break;
            case 3:
                viewModel.deleteAccount();
                break;
        }
    }
}
