/*
 * Drives the notifications screen from the fragment and from the view model's input state. The
 * loading flag toggles the progress indicator, the empty flag toggles a frame and the list in
 * opposite ways, and the fragment supplies the list's adapter and the toolbar's up navigation.
 * Both setters and the two observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings then clears the bits and updates only the views those bits cover.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerix.plugzy.BR;

import bindings.ButtonBindings;

import notifications.NotificationsUiState;
import com.tellerix.plugzy.util.UiHelpers;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView4;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots. The list is tag 3 and the toolbar tag 1, so they go to
        // the public fields of the abstract class, while tags 0, 2 and 4 stay private here.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4];
        this.mboundView4.setTag(null);
        // The public views have their tags cleared too, like the private ones, once they are
        // captured.
        this.rvNotifications.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask used in executeBindings (0x14, 0x1b, 0x19, 0x1a), so
                // this one bit refreshes every view.
                mDirtyFlags = 0x10L;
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
            setFragment((com.tellerix.plugzy.ui.profile.notifications.NotificationsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tellerix.plugzy.ui.profile.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.tellerix.plugzy.ui.profile.notifications.NotificationsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 appears only in the 0x14 mask, so a new fragment resets the adapter and the
            // toolbar handler without reading the view model's state again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellerix.plugzy.ui.profile.notifications.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x1b, 0x19 and 0x1a masks, so a new view model makes both flags be
            // read again and moves both registrations, but leaves the adapter alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading flag and slot 1 the empty flag, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputStateIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInputStateIsNotificationsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputStateIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInputStateIsLoading, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks bit 0x1;
        // other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateIsNotificationsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInputStateIsNotificationsEmpty, int fieldId) {
        // Same rule, marking bit 0x2 for the empty flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Taking and clearing the bits together under the lock keeps changes that arrive
            // mid-bind for the next pass.
            mDirtyFlags = 0;
        }
        boolean viewModelInputStateIsLoadingGet = false;
        com.tellerix.plugzy.ui.profile.notifications.NotificationsFragment fragment = mFragment;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInputStateIsNotificationsEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInputStateIsLoading = null;
        boolean viewModelInputStateIsNotificationsEmptyGet = false;
        boolean hasNotifications = false;
        NotificationsUiState viewModelInputState = null;
        com.tellerix.plugzy.ui.profile.notifications.NotificationsViewModel viewModel = mViewModel;
        com.tellerix.plugzy.ui.profile.notifications.NotificationAdapter fragmentAdapter = null;

        // A null fragment leaves the adapter null, and that null is then set on the list and
        // passed, with the null fragment, to UiHelpers.navigateUpOnClick.
        if ((dirtyFlags & 0x14L) != 0) {



                if (fragment != null) {
                    // read fragment.adapter
                    fragmentAdapter = fragment.adapter;
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputState
                    viewModelInputState = viewModel.inputState;
                }

            // Example: the loading observable fires, so dirtyFlags is 0x1; 0x1b and 0x19 match but
            // 0x1a does not, so only the progress indicator is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelInputState != null) {
                        viewModelInputStateIsLoading = viewModelInputState.isLoading;
                    }
                    updateRegistration(0, viewModelInputStateIsLoading);

                    viewModelInputStateIsLoadingGet = ViewDataBinding.safeUnbox(viewModelInputStateIsLoading != null ? viewModelInputStateIsLoading.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelInputState != null) {
                        viewModelInputStateIsNotificationsEmpty = viewModelInputState.isNotificationsEmpty;
                    }
                    updateRegistration(1, viewModelInputStateIsNotificationsEmpty);

                    // safeUnbox makes a missing field or value read as false, so with no state the
                    // list is treated as not empty.
                    viewModelInputStateIsNotificationsEmptyGet = ViewDataBinding.safeUnbox(viewModelInputStateIsNotificationsEmpty != null ? viewModelInputStateIsNotificationsEmpty.get() : null);
                    // the list is shown only when there are notifications
                    hasNotifications = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelInputStateIsNotificationsEmptyGet));
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            ButtonBindings.setVisible(this.mboundView4, viewModelInputStateIsLoadingGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The frame and the list always get opposite values: an empty flag of true gives the
            // frame true and the list false.
            ButtonBindings.setVisible(this.mboundView2, viewModelInputStateIsNotificationsEmptyGet);
            ButtonBindings.setVisible(this.rvNotifications, hasNotifications);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs only on a full invalidation or a new fragment, so an observable change never
            // resets the adapter.
            this.rvNotifications.setAdapter(fragmentAdapter);
            UiHelpers.navigateUpOnClick(this.toolbar, fragment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputState.isLoading
        flag 1 (0x2L): viewModel.inputState.isNotificationsEmpty
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
