/*
 * Binds the favorites screen: a list whose adapter comes from the fragment, an empty-state
 * container and list visibility driven by isFavoritesEmpty, a progress indicator driven by
 * isLoading, and a scroll listener that asks the view model for the next page. The two
 * ObservableFields from the view model's input state, the two variables and invalidateAll each own
 * one bit of mDirtyFlags. executeBindings takes and clears the bits, then recomputes and applies
 * only the groups whose masks overlap them. Function0Impl carries the view model into the
 * load-more callback.
 */
package com.tellerix.plugzy.databinding;

import app.favorites.FavoritesInputState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerix.plugzy.BR;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.favorites.FavoritesAdapter;
import com.tellerix.plugzy.ui.favorites.FavoritesFragment;
import com.tellerix.plugzy.ui.favorites.FavoritesViewModel;

import kotlin.Unit;

import listeners.LoadMoreListener;

import bindings.ButtonBindings;

import kotlin.jvm.functions.Function0;

public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding expression, so it is found by id into slot 4; the other slots
        // come from layout tags.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView3;
    // listeners
    private Function0Impl mViewModelOnLoadMoreKotlinJvmFunctionsFunction0;

    public FragmentFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots, in index order: root, empty-state FrameLayout, list, progress
        // indicator and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for isFavoritesEmpty and 1 for isLoading, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3];
        this.mboundView3.setTag(null);
        this.rvFavorites.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough because it belongs to every mask in executeBindings
                // (0x14, 0x1b, 0x19, 0x1a, 0x18).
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
            setFragment((FavoritesFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable FavoritesFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 reaches only mask 0x14, so a new fragment just re-reads stationAdapter and
            // sets it on the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reaches masks 0x1b, 0x19, 0x1a and 0x18. Both flags are re-read and
            // re-registered, and the load-more callback is pointed at the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputStateIsFavoritesEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInputStateIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputStateIsFavoritesEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInputStateIsFavoritesEmpty, int fieldId) {
        // Only BR._all notifications set bit 0x1; other field ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInputStateIsLoading, int fieldId) {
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
            // Snapshotting and clearing under the lock means bits set by a setter during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        com.tellerix.plugzy.ui.favorites.FavoritesFragment fragment = mFragment;
        com.tellerix.plugzy.ui.favorites.FavoritesViewModel viewModel = mViewModel;
        FavoritesAdapter fragmentStationAdapter = null;
        FavoritesInputState viewModelInputState = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInputStateIsFavoritesEmpty = null;
        java.lang.Boolean viewModelInputStateIsFavoritesEmptyGet = null;
        boolean isFavoritesEmpty = false;
        boolean hasFavorites = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInputStateIsLoading = null;
        java.lang.Boolean viewModelInputStateIsLoadingGet = null;
        boolean isLoading = false;
        Function0Impl viewModelOnLoadMoreKotlinJvmFunctionsFunction0 = null;

        if ((dirtyFlags & 0x14L) != 0) {
            if (fragment != null) {
                // read fragment.stationAdapter
                fragmentStationAdapter = fragment.stationAdapter;
            }
        }

        // Example: a change to isLoading sets only 0x2. It passes 0x1b and 0x1a, so inputState and
        // isLoading are re-read, but it fails 0x19 and 0x18, so the empty-state flag and the
        // scroll listener are left alone.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputState
                    viewModelInputState = viewModel.inputState;
                }

                // With no view model the chain stops early and safeUnbox gives false, so
                // isFavoritesEmpty is false and hasFavorites is true.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModelInputState != null) {
                            // read viewModel.inputState.isFavoritesEmpty
                            viewModelInputStateIsFavoritesEmpty = viewModelInputState.isFavoritesEmpty;
                        }
                        // Registration runs even with a null field, so a field from an earlier
                        // view model stops being watched.
                        updateRegistration(0, viewModelInputStateIsFavoritesEmpty);

                        if (viewModelInputStateIsFavoritesEmpty != null) {
                            // read viewModel.inputState.isFavoritesEmpty.get()
                            viewModelInputStateIsFavoritesEmptyGet = viewModelInputStateIsFavoritesEmpty.get();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputState.isFavoritesEmpty.get())
                        isFavoritesEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputStateIsFavoritesEmptyGet);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputState.isFavoritesEmpty.get())
                        hasFavorites = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!isFavoritesEmpty));
                }

                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelInputState != null) {
                            // read viewModel.inputState.isLoading
                            viewModelInputStateIsLoading = viewModelInputState.isLoading;
                        }
                        // Slot 1 follows isLoading the same way slot 0 follows isFavoritesEmpty.
                        updateRegistration(1, viewModelInputStateIsLoading);

                        if (viewModelInputStateIsLoading != null) {
                            // read viewModel.inputState.isLoading.get()
                            viewModelInputStateIsLoadingGet = viewModelInputStateIsLoading.get();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputState.isLoading.get())
                        isLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputStateIsLoadingGet);
                }

                // This is skipped when the view model is null, which leaves the local callback
                // null for the LoadMoreListener below.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // the load-more callback object is created once and reused
                    if (mViewModelOnLoadMoreKotlinJvmFunctionsFunction0 == null) {
                        mViewModelOnLoadMoreKotlinJvmFunctionsFunction0 = new Function0Impl();
                    }
                    // setValue returns the same object for a non-null view model, so repeated
                    // passes reuse one Function0Impl.
                    viewModelOnLoadMoreKotlinJvmFunctionsFunction0 = mViewModelOnLoadMoreKotlinJvmFunctionsFunction0.setValue(viewModel);
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // The empty-state container gets isFavoritesEmpty and the list gets its negation, so
            // exactly one of the two receives true.
            ButtonBindings.setVisible(this.mboundView1, isFavoritesEmpty);
            ButtonBindings.setVisible(this.rvFavorites, hasFavorites);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ButtonBindings.setVisible(this.mboundView3, isLoading);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.recyclerview.widget.RecyclerView rvFavorites = this.rvFavorites;
            // A new LoadMoreListener is built on each pass that hits mask 0x18, wrapping the
            // current callback.
            rvFavorites.addOnScrollListener(new LoadMoreListener(viewModelOnLoadMoreKotlinJvmFunctionsFunction0, 1));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null fragment or stationAdapter results in a null adapter being set on the list.
            this.rvFavorites.setAdapter(fragmentStationAdapter);
        }
    }
    /**
     * Adapts the view model's paging to a Kotlin Function0 so the scroll listener can call it; the
     * view model is held in a mutable field that setValue replaces.
     */
    public static class Function0Impl implements Function0<Unit> {
        private com.tellerix.plugzy.ui.favorites.FavoritesViewModel value;
        public Function0Impl setValue(com.tellerix.plugzy.ui.favorites.FavoritesViewModel value) {
            this.value = value;
            // A null view model yields null, so callers get no callback rather than one wrapping
            // null.
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            com.tellerix.plugzy.ui.favorites.FavoritesViewModel value = this.value;
            // Loads only when count equals exactly 10. offset is incremented before the call, so
            // offset 0 requests loadFavorites(1, false) and leaves offset at 1.
            if (value.count == 10) {
               value.loadFavorites(++value.offset, false);
            }
            return null;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputState.isFavoritesEmpty
        flag 1 (0x2L): viewModel.inputState.isLoading
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
