/*
 * Keeps a maintenance screen's title text, detail text and confirm button in step with four
 * observable fields of the view model's input state, and sends button clicks to the view model.
 * The observable callbacks and setViewModel only set bits in mDirtyFlags and request a rebind.
 * Later, executeBindings takes and clears those bits under the lock, reads only the fields whose
 * bits are set, and pushes their values into the views. Each observable has a fixed listener slot
 * from 0 to 3, and onFieldChange maps a slot back to its dirty bit.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerix.plugzy.BR;

import bindings.ButtonBindings;

import callback.ClickCallback;
import callback.ClickCallbackListener;

import inputstate.MaintenanceInputState;

/**
 * Implements ClickCallbackListener so that the one ClickCallback built in the constructor can
 * route the button click back into _internalCallbackOnClick.
 */
public class FragmentMaintenanceBindingImpl extends FragmentMaintenanceBinding implements ClickCallbackListener {

    /**
     * Both statics are null, so mapBindings gets no included layouts and no extra id-to-index
     * table; every bound view is found by its tag index.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of four views indexed by binding
        // tag, and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable listener slots, matching slots 0 to 3 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared, so it no longer carries its binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallback(this, 1);
        // Schedules the first full bind, so every view is filled from the current values before it
        // is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x6f, 0x61, 0x62, 0x64,
                // 0x68 and 0x40), so this one bit makes every value be read again and every view,
                // including the click listener, be set again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an unknown id returns false, which tells the caller that the
        // variable does not belong to this layout.
        if (BR.fragment == variableId) {
            setFragment((com.tellerix.plugzy.ui.maintenance.MaintenanceFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tellerix.plugzy.ui.maintenance.MaintenanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.tellerix.plugzy.ui.maintenance.MaintenanceFragment Fragment) {
        // Only stores the fragment: it sets no dirty bit and requests no rebind, because
        // executeBindings reads nothing from the fragment.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.tellerix.plugzy.ui.maintenance.MaintenanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in the 0x6f mask and in each of the four field masks, so a new view
            // model makes all four observables be read again and moves their listener
            // registrations to the new instance's fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's viewModel property about the change, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true makes the
        // base class schedule a rebind, and false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputStateDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInputStateButtonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInputStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInputStateIsButtonVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputStateDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelInputStateDetail, int fieldId) {
        // Only a whole-object change (BR._all, the id ObservableField reports from set) marks bit
        // 0x1 for the detail text; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateButtonTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelInputStateButtonTitle, int fieldId) {
        // Same rule as for detail, marking bit 0x2 for the button title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelInputStateTitle, int fieldId) {
        // Same rule, marking bit 0x4 for the title text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateIsButtonVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInputStateIsButtonVisible, int fieldId) {
        // Same rule, marking bit 0x8 for the button's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives during
            // the bind sets fresh bits and causes another pass; it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputStateDetailGet = null;
        com.tellerix.plugzy.ui.maintenance.MaintenanceViewModel viewModel = mViewModel;
        java.lang.String viewModelInputStateButtonTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputStateDetail = null;
        java.lang.String viewModelInputStateTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputStateButtonTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputStateTitle = null;
        boolean viewModelInputStateIsButtonVisibleGet = false;
        MaintenanceInputState viewModelInputState = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInputStateIsButtonVisible = null;

        // 0x6f joins every bit that needs the input state. Example: if only the title observable
        // fires, dirtyFlags is 0x4, so this block runs, the 0x61, 0x62 and 0x68 tests fail, and
        // only the 0x64 branch reads the title.
        if ((dirtyFlags & 0x6fL) != 0) {

                // With no view model the state stays null, so each field below is read as null and
                // each slot registration is cleared.
                if (viewModel != null) {
                    // read viewModel.inputState
                    viewModelInputState = viewModel.state;
                }

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModelInputState != null) {
                        viewModelInputStateDetail = viewModelInputState.detail;
                    }
                    // Registers slot 0 on the current detail field, which replaces any listener on
                    // an earlier field; a null field leaves the slot with no listener.
                    updateRegistration(0, viewModelInputStateDetail);

                    if (viewModelInputStateDetail != null) {
                        viewModelInputStateDetailGet = viewModelInputStateDetail.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModelInputState != null) {
                        viewModelInputStateButtonTitle = viewModelInputState.buttonTitle;
                    }
                    updateRegistration(1, viewModelInputStateButtonTitle);

                    if (viewModelInputStateButtonTitle != null) {
                        viewModelInputStateButtonTitleGet = viewModelInputStateButtonTitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModelInputState != null) {
                        viewModelInputStateTitle = viewModelInputState.title;
                    }
                    updateRegistration(2, viewModelInputStateTitle);

                    if (viewModelInputStateTitle != null) {
                        viewModelInputStateTitleGet = viewModelInputStateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModelInputState != null) {
                        viewModelInputStateIsButtonVisible = viewModelInputState.isButtonVisible;
                    }
                    updateRegistration(3, viewModelInputStateIsButtonVisible);

                    // safeUnbox turns a missing field or a null value into false before it is
                    // passed to ButtonBindings.setVisible.
                    viewModelInputStateIsButtonVisibleGet = ViewDataBinding.safeUnbox(viewModelInputStateIsButtonVisible != null ? viewModelInputStateIsButtonVisible.get() : null);
            }
        }
        // Each view update repeats its read mask, so a view is touched only when its own
        // observable, the view model, or a full invalidation changed.
        if ((0x64L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelInputStateTitleGet);
        }
        if ((0x61L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelInputStateDetailGet);
        }
        if ((0x68L & dirtyFlags) != 0) {

            ButtonBindings.setVisible(this.mboundView3, viewModelInputStateIsButtonVisibleGet);
        }
        // The click listener is attached only on a full invalidation, because mCallback7 never
        // changes; setViewModel alone does not attach it again.
        if ((0x40L & dirtyFlags) != 0) {

            this.mboundView3.setOnClickListener(mCallback7);
        }
        if ((0x62L & dirtyFlags) != 0) {

            // The button title goes through the TextView adapter, because MaterialButton is a
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInputStateButtonTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tellerix.plugzy.ui.maintenance.MaintenanceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is attached does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onConfirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputState.detail
        flag 1 (0x2L): viewModel.inputState.buttonTitle
        flag 2 (0x4L): viewModel.inputState.title
        flag 3 (0x8L): viewModel.inputState.isButtonVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
