/*
 * Binds the filter screen's views to a FilterFragment and a FilterViewModel and keeps them in
 * step. Setters and observable-field callbacks each OR a bit into mDirtyFlags under a lock and
 * then request a rebind. executeBindings takes and clears those bits and updates only the views
 * whose masks match, re-registering listeners on the view model's inputState fields as it reads
 * them. The apply and reset buttons share one ClickCallbackListener and are told apart by source
 * id. The included toast binding is invalidated, given the lifecycle owner and executed along with
 * this one.
 */
package com.tellerix.plugzy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.tellerix.plugzy.BR;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.home.filter.dialog.FilterAdapter;
import com.tellerix.plugzy.ui.home.filter.dialog.FilterFragment;
import com.tellerix.plugzy.ui.home.filter.dialog.FilterViewModel;

import bindings.ButtonBindings;

import callback.ClickCallback;
import callback.ClickCallbackListener;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ui.filter.FilterInputState;
import com.tellerix.plugzy.util.UiHelpers;

public class FragmentFilterBindingImpl extends FragmentFilterBinding implements ClickCallbackListener {

    /**
     * Describes the one included layout: under root index 0, toast_save_changes_success is bound
     * into slot 7 of the 8-slot view array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toast_save_changes_success"},
            new int[] {7},
            new int[] {R.layout.toast_save_changes_success});
        // No views are collected by id alone, so every bound view is reached through its slot in
        // the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView6;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Listener for the apply button (source id 1), while mCallback23 serves the reset text (source
     * id 2).
     */
    private final android.view.View.OnClickListener mCallback22;
    // callback impls
    private com.tellerix.plugzy.databinding.FragmentFilterBindingImpl.Function0Impl mViewModelHideToastMessageKotlinJvmFunctionsFunction0;
    // dirty flags:
    // 0x1 toast, 0x2 viewModel.inputState.isLoading, 0x4 viewModel.inputState.title,
    // 0x8 viewModel.inputState.isResetFilterButtonClickable, 0x10 fragment, 0x20 viewModel,
    // 0x40 invalidateAll, 0x80 / 0x100 isResetFilterButtonClickable false / true
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 8 tagged views of the inflated root into an array, and the private
     * constructor then picks them out by slot.
     */
    public FragmentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields: the toast binding (0) and the isLoading, title
        // and isResetFilterButtonClickable fields (1 to 3) that onFieldChange dispatches on. The
        // slots used are toolbar 1, list 3, apply 4, reset 5 and toast 7.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.tellerix.plugzy.databinding.ToastSaveChangesSuccessBinding) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the binding tags on each view once it has been mapped into a field.
        this.btApplyFilter.setTag(null);
        this.btResetFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6];
        this.mboundView6.setTag(null);
        this.rvFilters.setTag(null);
        // Registers the included toast as a child binding so that its changes are reported to this
        // one.
        setContainedBinding(this.toast);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ClickCallback(this, 2);
        mCallback22 = new ClickCallback(this, 1);
        // Sets the full-invalidation bit so the first pass gives every view a value even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask in executeBindings, so any
                // pending bits it replaces are still covered.
                mDirtyFlags = 0x40L;
        }
        toast.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toast counts as well, since its bindings run inside this
        // binding's pass.
        if (toast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than fragment or viewModel leaves this false, which tells the
        // caller the variable is not used here.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.tellerix.plugzy.ui.home.filter.dialog.FilterFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tellerix.plugzy.ui.home.filter.dialog.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.tellerix.plugzy.ui.home.filter.dialog.FilterFragment Fragment) {
        // The field is written before the flag is set, so the pass that requestRebind schedules
        // reads the new value.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellerix.plugzy.ui.home.filter.dialog.FilterViewModel ViewModel) {
        // Bit 0x20 makes the next pass re-read inputState, re-register its three fields and
        // rebuild the toast close action.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toast's bindings follow the same lifecycle.
        toast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Unknown ids return false, meaning
        // nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeToast((com.tellerix.plugzy.databinding.ToastSaveChangesSuccessBinding) object, fieldId);
            case 1 :
                return onChangeViewModelInputStateIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInputStateTitle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelInputStateIsResetFilterButtonClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToast(com.tellerix.plugzy.databinding.ToastSaveChangesSuccessBinding Toast, int fieldId) {
        // Only a whole-object change (BR._all) marks the toast dirty, and any other property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInputStateIsLoading, int fieldId) {
        // ObservableField.set reports BR._all, so each set on isLoading sets bit 0x2. The title
        // and reset-clickable handlers below do the same with 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateTitle(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInputStateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateIsResetFilterButtonClickable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInputStateIsResetFilterButtonClickable, int fieldId) {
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
            // Takes and clears the flags in one locked step, so a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputStateTitleGetRootContextStringViewModelInputStateTitleInt0 = null;
        boolean isLoading = false;
        FilterFragment fragment = mFragment;
        Function0<Unit> viewModelHideToastMessageKotlinJvmFunctionsFunction0 = null;
        FilterAdapter fragmentFilterAdapter = null;
        FilterViewModel viewModel = mViewModel;
        java.lang.Integer viewModelInputStateTitleGet = null;
        java.lang.Boolean viewModelInputStateIsResetFilterButtonClickableGet = null;
        int resetFilterTextColor = 0;
        ObservableField<java.lang.Integer> viewModelInputStateTitle = null;
        boolean isResetFilterButtonClickable = false;
        java.lang.Boolean viewModelInputStateIsLoadingGet = null;
        ObservableField<java.lang.Boolean> viewModelInputStateIsResetFilterButtonClickable = null;
        FilterInputState viewModelInputState = null;
        ObservableField<java.lang.Boolean> viewModelInputStateIsLoading = null;

        // 0x50 is the fragment bit (0x10) or full invalidation (0x40). A null fragment leaves the
        // adapter null, so the list gets no adapter.
        if ((dirtyFlags & 0x50L) != 0 && fragment != null) {
            // read fragment.filterAdapter
            fragmentFilterAdapter = fragment.filterAdapter;
        }
        // 0x6e joins the view model bit, full invalidation and the three inputState field bits.
        // For example, if only the title changed (0x4), this block runs, but of the branches below
        // only the 0x64 one is taken.
        if ((dirtyFlags & 0x6eL) != 0) {
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.hideToastMessage
                if (mViewModelHideToastMessageKotlinJvmFunctionsFunction0 == null) {
                    mViewModelHideToastMessageKotlinJvmFunctionsFunction0 = new com.tellerix.plugzy.databinding.FragmentFilterBindingImpl.Function0Impl();
                }
                viewModelHideToastMessageKotlinJvmFunctionsFunction0 = mViewModelHideToastMessageKotlinJvmFunctionsFunction0.setValue(viewModel);
            }

            // inputState is read whenever this block runs, because each of the three field
            // branches below starts from it.
            if (viewModel != null) {
                // read viewModel.inputState
                viewModelInputState = viewModel.inputState;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModelInputState != null) {
                    viewModelInputStateIsLoading = viewModelInputState.isLoading;
                }
                // Points slot 1 at the current field, or clears it when the field is null, so that
                // isLoading changes on the current view model reach onFieldChange.
                updateRegistration(1, viewModelInputStateIsLoading);

                if (viewModelInputStateIsLoading != null) {
                    // read viewModel.inputState.isLoading.get()
                    viewModelInputStateIsLoadingGet = viewModelInputStateIsLoading.get();
                }
                // safeUnbox turns null into false, so a missing view model or field shows as not
                // loading.
                isLoading = ViewDataBinding.safeUnbox(viewModelInputStateIsLoadingGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModelInputState != null) {
                    viewModelInputStateTitle = viewModelInputState.title;
                }
                // Slot 2 follows the title field. Its Integer is used as a string resource id, and
                // safeUnbox turns null into 0 before the lookup.
                updateRegistration(2, viewModelInputStateTitle);

                if (viewModelInputStateTitle != null) {
                    // read viewModel.inputState.title.get()
                    viewModelInputStateTitleGet = viewModelInputStateTitle.get();
                }
                // read getRoot().context.getString(safeUnbox(viewModel.inputState.title.get()))
                viewModelInputStateTitleGetRootContextStringViewModelInputStateTitleInt0 = getRoot().getContext().getString(ViewDataBinding.safeUnbox(viewModelInputStateTitleGet));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModelInputState != null) {
                    viewModelInputStateIsResetFilterButtonClickable = viewModelInputState.isResetFilterButtonClickable;
                }
                updateRegistration(3, viewModelInputStateIsResetFilterButtonClickable);

                if (viewModelInputStateIsResetFilterButtonClickable != null) {
                    // read viewModel.inputState.isResetFilterButtonClickable.get()
                    viewModelInputStateIsResetFilterButtonClickableGet = viewModelInputStateIsResetFilterButtonClickable.get();
                }
                // A null flag unboxes to false, so the reset control is then shown as not
                // clickable.
                isResetFilterButtonClickable = ViewDataBinding.safeUnbox(viewModelInputStateIsResetFilterButtonClickableGet);
                // Records the branch taken, 0x100 when clickable and 0x80 when not. The color
                // below is gray_400 when clickable and gray_200 otherwise, resolved against
                // btResetFilter.
                if((dirtyFlags & 0x68L) != 0) {
                    if(isResetFilterButtonClickable) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read isResetFilterButtonClickable ? @color/gray_400 : @color/gray_200
                    resetFilterTextColor = ViewDataBinding.getColorFromResource(btResetFilter, isResetFilterButtonClickable ? R.color.gray_400 : R.color.gray_200);
            }
        }
        // The apply listener never changes, so it is set only on full invalidation, that is, the
        // first pass or after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btApplyFilter.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.btResetFilter.setTextColor(resetFilterTextColor);
            // setOnClick also sets clickable from the flag, so a false value keeps the listener
            // attached but blocks clicks.
            ViewBindingAdapter.setOnClick(this.btResetFilter, mCallback23, isResetFilterButtonClickable);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelInputStateTitleGetRootContextStringViewModelInputStateTitleInt0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ButtonBindings.setLoading(this.mboundView6, isLoading);
        }
        // The adapter and the up-navigation both depend only on the fragment, so they share the
        // 0x50 mask.
        if ((dirtyFlags & 0x50L) != 0) {
            this.rvFilters.setAdapter(fragmentFilterAdapter);
            UiHelpers.navigateUpOnClick(this.toolbar, fragment);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // This is null when there is no view model, since Function0Impl.setValue returns null
            // in that case.
            this.toast.setOnClose(viewModelHideToastMessageKotlinJvmFunctionsFunction0);
        }
        // Runs the toast's own pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(toast);
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 2) {
            // localize variables for thread safety
            FilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // The view model is read once into a local so the null check and the call use the same
            // reference. With no view model, the click does nothing.
            if (viewModelJavaLangObjectNull) {
                viewModel.resetFilters();
            }
        }
        else if (sourceId == 1) {
            // localize variables for thread safety
            FilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.applyFilters();
            }
        }
    }

    /**
     * A Kotlin Function0 handed to the toast as its close action, and invoking it forwards to the
     * held view model's hideToastMessage.
     */
    public static class Function0Impl implements Function0<Unit> {
        private FilterViewModel value;

        @Override
        public Unit invoke() {
            value.hideToastMessage();
            return null;
        }

        /**
         * Returns null for a null view model so the toast gets no close action, and otherwise
         * returns this instance so it can be reused.
         */
        public Function0Impl setValue(FilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
