/*
 * Connects the language selection layout to its fragment. Whenever the fragment is set, or on a
 * full invalidate, the toolbar and the fragment are passed to UiHelpers.navigateUpOnClick. The
 * radio buttons and the save button are only located by id and exposed through the base class;
 * nothing is observed and no click listeners are set here. The view model is stored but takes no
 * part in binding.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellerix.plugzy.util.UiHelpers;
import com.tellerix.plugzy.BR;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.profile.settings.languageselection.LanguageSelectionFragment;

import languageselection.LanguageSelectionViewModel;

public class FragmentLanguageSelectionBindingImpl extends FragmentLanguageSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps four view ids to slots 2–5 so mapBindings finds them by id. The root (0) and the
        // toolbar (1) are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgLanguages, 2);
        sViewsWithIds.put(R.id.rbTurkish, 3);
        sViewsWithIds.put(R.id.rbEnglish, 4);
        sViewsWithIds.put(R.id.btSave, 5);
    }

    public FragmentLanguageSelectionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the four views listed above plus the root and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentLanguageSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (RadioButton) bindings[4], (RadioButton) bindings[3], (RadioGroup) bindings[2], (Toolbar) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags removes the markers mapBindings used to find the root and the toolbar.
        this.toolbar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LanguageSelectionFragment fragment = this.mFragment;
        // 5 is bit 1 (fragment set) plus bit 4 (invalidateAll). Example: if setFragment runs
        // before the first pass, the flags are 5 and the toolbar is wired once with that fragment;
        // if no fragment was ever set, null is passed.
        if ((5L & dirtyFlags) != 0L) {
            UiHelpers.navigateUpOnClick(this.toolbar, fragment);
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
            // Replaces any bits with 4, which mask 5 covers.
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
        if (BR.fragment == variableId) {
            this.setFragment((LanguageSelectionFragment) variable);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((LanguageSelectionViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setFragment(@Nullable LanguageSelectionFragment fragment) {
        // Sets bit 1 and requests a rebind so the toolbar is wired again with the new fragment.
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LanguageSelectionViewModel viewModel) {
        // Stored only for getViewModel: no bit is set and no rebind is requested.
        this.mViewModel = viewModel;
    }
}
