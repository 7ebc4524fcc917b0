/*
 * Wires the landing layout's three clickable views to a LandingViewModel. The login button, the
 * register button and a text view each get a ClickCallback whose id selects onLogin, onRegister or
 * onContinueAnonymously. Nothing is observed, and executeBindings checks only bit 4, so the flags
 * just decide when the listeners are attached: in the first pass after invalidateAll. The
 * listeners read mViewModel when clicked, so setting a new view model needs no new listeners.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellerix.plugzy.BR;
import com.tellerix.plugzy.ui.landing.LandingFragment;
import com.tellerix.plugzy.ui.landing.LandingViewModel;

import callback.ClickCallback;
import callback.ClickCallbackListener;

public class FragmentLandingBindingImpl extends FragmentLandingBinding implements ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mContinueClickCallback;
    @Nullable
    private final View.OnClickListener mLoginClickCallback;
    @Nullable
    private final View.OnClickListener mRegisterClickCallback;
    private long mDirtyFlags;

    static {
        // Both are null because every bound view is found through its data binding tag, so no
        // lookup by id is needed.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentLandingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout 0, login 1, register 2 and the continue text view 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[2]);
        this.mDirtyFlags = -1L;
        this.btLogin.setTag(null);
        this.btRegister.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // Ids match _internalCallbackOnClick: 1 login, 2 register, 3 continue.
        this.mContinueClickCallback = new ClickCallback(this, 3);
        this.mLoginClickCallback = new ClickCallback(this, 1);
        this.mRegisterClickCallback = new ClickCallback(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LandingViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onLogin();
                }
                break;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onRegister();
                }
                break;
            case 3:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onContinueAnonymously();
                }
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 4 comes only from invalidateAll. A pass started by setViewModel (bit 2) changes no
        // view.
        if ((dirtyFlags & 4L) != 0L) {
            this.btLogin.setOnClickListener(this.mLoginClickCallback);
            this.btRegister.setOnClickListener(this.mRegisterClickCallback);
            this.mboundView3.setOnClickListener(this.mContinueClickCallback);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @NonNull Object variable) {
        boolean variableSet = true;
        // Accepts the fragment and view model ids; any other id returns false.
        if (BR.fragment == variableId) {
            this.setFragment((LandingFragment) variable);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((LandingViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LandingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is not checked in executeBindings, so this rebind changes no view. The new
            // value takes effect on the next click.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable LandingFragment fragment) {
        // Only stores the fragment: no bit, no notification and no rebind.
        this.mFragment = fragment;
    }
}
