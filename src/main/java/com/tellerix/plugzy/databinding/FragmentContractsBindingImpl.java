/*
 * Drives the contracts screen from a ContractsViewModel and a ContractsFragment. A loading flag
 * from the view model's input state switches between a content container and a progress indicator,
 * three rows forward clicks to view-model actions, and the toolbar gets up navigation from the
 * fragment. Setters, the watched ObservableField and invalidateAll each set one bit of mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears the bits, then updates only the views
 * whose mask overlaps them. Click listeners are created once in the constructor and read
 * mViewModel at click time.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerix.plugzy.BR;
import com.tellerix.plugzy.ui.profile.contracts.ContractsFragment;
import com.tellerix.plugzy.ui.profile.contracts.ContractsViewModel;

import bindings.ButtonBindings;

import callback.ClickCallback;
import callback.ClickCallbackListener;

import contractsui.ContractInputState;
import com.tellerix.plugzy.util.UiHelpers;

public class FragmentContractsBindingImpl extends FragmentContractsBinding implements ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings finds all seven slots from layout tags, with
        // slot 1 being the toolbar passed to the base class.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView6;
    // listeners
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback31;

    public FragmentContractsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentContractsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; updateRegistration(0, ...) uses it for the loading
        // flag.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new ClickCallback(this, 2);
        // The ids passed here pick the case in _internalCallbackOnClick: 1 goes to mboundView3, 2
        // to mboundView4 and 3 to mboundView5, per the assignments in executeBindings.
        mCallback33 = new ClickCallback(this, 3);
        mCallback31 = new ClickCallback(this, 1);
        // This runs after the listeners exist, because the first pass under bit 0x8 attaches them
        // to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and it is part of every mask in executeBindings (0xd, 0x8,
                // 0xa), so one full pass updates everything.
                mDirtyFlags = 0x8L;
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
        // An unknown variable id returns false so the caller can tell the variable is not on this
        // layout; a value of the wrong type fails at the cast.
        if (BR.fragment == variableId) {
            setFragment((ContractsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ContractsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ContractsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 only reaches the toolbar mask 0xa, so a new fragment does not recompute
            // loading visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ContractsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 hits mask 0xd but not 0xa. A new view model re-reads and re-registers
            // inputState.isLoading, and clicks pick it up without re-attaching listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputStateIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputStateIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInputStateIsLoading, int fieldId) {
        // Only whole-object notifications (BR._all) mark bit 0x1; any other field id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean notLoadingUnboxed = false;
        java.lang.Boolean viewModelInputStateIsLoadingGet = null;
        com.tellerix.plugzy.ui.profile.contracts.ContractsFragment fragment = mFragment;
        boolean isLoading = false;
        com.tellerix.plugzy.ui.profile.contracts.ContractsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInputStateIsLoading = null;
        java.lang.Boolean notLoading = null;
        ContractInputState viewModelInputState = null;

        // Mask 0xd covers the loading field, the view model and full invalidation. The chain
        // viewModel.inputState.isLoading is followed with a null check at each step, and safeUnbox
        // turns a missing value into false.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.inputState
                    viewModelInputState = viewModel.inputState;
                }


                if (viewModelInputState != null) {
                    // read viewModel.inputState.isLoading
                    viewModelInputStateIsLoading = viewModelInputState.isLoading;
                }
                // Registering even when the field is null drops the watch on any earlier field, so
                // an ObservableField from a replaced view model no longer triggers rebinds.
                updateRegistration(0, viewModelInputStateIsLoading);


                if (viewModelInputStateIsLoading != null) {
                    // read viewModel.inputState.isLoading.get()
                    viewModelInputStateIsLoadingGet = viewModelInputStateIsLoading.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputState.isLoading.get())
                isLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputStateIsLoadingGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputState.isLoading.get())
                notLoading = !isLoading;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputState.isLoading.get()))
                notLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(notLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Worked case: with no view model, isLoading is false and notLoadingUnboxed is true,
            // so mboundView2 receives true and the progress indicator mboundView6 receives false;
            // when loading is true the two swap.
            ButtonBindings.setVisible(this.mboundView2, notLoadingUnboxed);
            ButtonBindings.setVisible(this.mboundView6, isLoading);
        }
        // Listeners are attached only on full invalidation, not when the view model or fragment
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback31);
            this.mboundView4.setOnClickListener(mCallback32);
            this.mboundView5.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            UiHelpers.navigateUpOnClick(this.toolbar, fragment);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellerix.plugzy.ui.profile.contracts.ContractsViewModel viewModel = mViewModel;



        // Every case reads only the current mViewModel and does nothing when it is null; a source
        // id other than 1, 2 or 3 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLocationDataUsageAgreement();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUserAgreement();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPrivacyPolicy();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputState.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
