/*
 * Keeps the search screen's views in step with two variables. setFragment and setViewModel store a
 * variable, set its dirty bit and request a rebind, and executeBindings later pushes only the
 * values whose bits are set. The two Boolean fields inside the view model's search state are
 * observed through slots 0 and 1, so a set on either field calls onFieldChange, which marks that
 * field's bit and starts another pass. Every read and write of mDirtyFlags holds the lock on this.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tellerix.plugzy.BR;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.favorites.FavoritesAdapter;
import com.tellerix.plugzy.ui.home.search.SearchFragment;
import com.tellerix.plugzy.ui.home.search.SearchViewModel;

import bindings.ButtonBindings;

import event.SearchInputState;

/**
 * Binds the search screen: the progress bar follows viewModel.searchState.loadingState, the empty
 * view viewModel.searchState.emptyState and the list gets fragment.searchAdapter.
 * Dirty bits: 0x1 loadingState, 0x2 emptyState, 0x4 fragment, 0x8 viewModel, 0x10 full refresh.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The search field has no binding expression, so it is found by its id at index 4.
        sViewsWithIds.put(R.id.etSearch, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 0 to 3 are the tagged views with expressions, and 4 is the search
        // field found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 loadingState, 1 emptyState.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag the layout used to find this view, once the view has been mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvSearch.setTag(null);
        // Marks the root as belonging to this binding, so a later lookup from the root view can
        // return it.
        setRootTag(root);
        // Starts with a full refresh, so the first pass fills every view whatever variables are
        // set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x10 is in every mask that executeBindings tests, so
                // the other bits would add nothing.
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
            setFragment((SearchFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SearchFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones executeBindings passes to updateRegistration: 0 for the
        // loading field and 1 for the empty field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchStateLoadingState((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchStateEmptyState((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchStateLoadingState(ObservableField<Boolean> ViewModelSearchStateLoadingState, int fieldId) {
        // Only a whole-object change, BR._all, which ObservableField.set sends, marks the bit.
        // Returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchStateEmptyState(ObservableField<Boolean> ViewModelSearchStateEmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together, so a change that arrives while the views
            // are being set marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchFragment fragment = mFragment;
        SearchViewModel viewModel = mViewModel;
        FavoritesAdapter fragmentSearchAdapter = null;
        SearchInputState viewModelSearchState = null;
        boolean viewModelSearchStateLoadingStateGet = false;
        boolean viewModelSearchStateEmptyStateGet = false;

        // 0x14 is the fragment bit plus full refresh. A view model change alone (0x8) leaves the
        // adapter as it is.
        if ((dirtyFlags & 0x14L) != 0) {
            if (fragment != null) {
                // read fragment.adapter
                fragmentSearchAdapter = fragment.getAdapter();
            }
        }
        // 0x1b is any bit except the fragment's. searchState is fetched again whenever either
        // field or the view model changed.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (viewModel != null) {
                // read viewModel.searchState
                viewModelSearchState = viewModel.getSearchState();
            }
            // 0x19 is loading, view model or full refresh. For example, if only emptyState changed
            // (0x2), then 0x2 & 0x19 is 0, so the progress bar keeps its state.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Boolean> viewModelSearchStateLoadingState = null;
                if (viewModelSearchState != null) {
                    viewModelSearchStateLoadingState = viewModelSearchState.loadingState;
                }
                // Moves the slot 0 listener onto the current field. With a null view model or a
                // null state, the slot is emptied.
                updateRegistration(0, viewModelSearchStateLoadingState);
                // safeUnbox turns a null field or a null value into false, so false is what the
                // progress bar receives then.
                viewModelSearchStateLoadingStateGet = ViewDataBinding.safeUnbox(viewModelSearchStateLoadingState != null ? viewModelSearchStateLoadingState.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Boolean> viewModelSearchStateEmptyState = null;
                if (viewModelSearchState != null) {
                    viewModelSearchStateEmptyState = viewModelSearchState.emptyState;
                }
                updateRegistration(1, viewModelSearchStateEmptyState);
                viewModelSearchStateEmptyStateGet = ViewDataBinding.safeUnbox(viewModelSearchStateEmptyState != null ? viewModelSearchStateEmptyState.get() : null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ButtonBindings.setVisible(this.mboundView1, viewModelSearchStateLoadingStateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ButtonBindings.setVisible(this.mboundView3, viewModelSearchStateEmptyStateGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // With no fragment, this sets a null adapter, which detaches any previous adapter from
            // the list.
            this.rvSearch.setAdapter(fragmentSearchAdapter);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchState.loadingState
        flag 1 (0x2L): viewModel.searchState.emptyState
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
