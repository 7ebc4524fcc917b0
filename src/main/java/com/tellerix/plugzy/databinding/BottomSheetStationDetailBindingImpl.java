/*
 * Connects a StationDetailViewModel's inputState fields and the bottom sheet's socket adapter to
 * the views of the station detail layout, and routes favorite and navigate clicks back to the view
 * model. Every change source sets one bit in mDirtyFlags: 0x1 to 0x200 for the ten observable
 * fields, 0x400 for the fragment, 0x800 for the view model and 0x1000 for a full invalidation.
 * requestRebind leads to executeBindings, which snapshots and clears the flags, rereads only the
 * values whose masks overlap the snapshot, re-registers the observed fields and pushes the results
 * into the views. The constructor must run invalidateAll so that the first pass writes every view.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tellerix.plugzy.BR;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.profile.notifications.NotificationAdapter;
import com.tellerix.plugzy.ui.stationdetail.StationDetailBottomSheet;
import com.tellerix.plugzy.ui.stationdetail.StationDetailViewModel;

import bindings.ButtonBindings;

import callback.ClickCallback;
import callback.ClickCallbackListener;

import app.station.model.StationDetailInputState;
import kotlin.jvm.internal.Intrinsics;
import com.tellerix.plugzy.util.AppUtils;

/**
 * Acting as ClickCallbackListener lets both ClickCallback instances report into
 * _internalCallbackOnClick.
 */
public class BottomSheetStationDetailBindingImpl extends BottomSheetStationDetailBinding implements ClickCallbackListener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Source ids 1 and 2 match the ids given to favoriteClickCallback and navigateClickCallback in
     * the constructor; a click that arrives while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // callback for click events
        switch(sourceId) {
            case 1: {
                // callback for the favorite button
                StationDetailViewModel viewModel = this.mViewModel;
                // The field is copied to a local first, so the null check and the call both use
                // the same reference even if setViewModel runs in between.
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onFavoriteClick();
                }
                break;
            }
            // Navigate button; same null guard as above.
            case 2: {
                StationDetailViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onNavigateClick();
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x1000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Private view handles used only by executeBindings; unlike the base class fields, they are
     * not exposed.
     */
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final LinearProgressIndicator detailProgress;
    @NonNull
    private final BottomAppBar bottomAppBar;
    @NonNull
    private final MaterialButton navigateButton;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView statusTextView;
    @NonNull
    private final TextView distanceTextView;
    @NonNull
    private final ImageButton favoriteButton;
    @NonNull
    private final CircularProgressIndicator favoriteProgress;
    @NonNull
    private final MaterialCardView cardView;
    @Nullable
    private final View.OnClickListener favoriteClickCallback;
    @Nullable
    private final View.OnClickListener navigateClickCallback;
    static {
        // views that have an id but no binding expression
        sIncludes = null;
        // Slots 14 to 17 extend the array past the 14 tagged views; mapBindings fills them by id
        // so that the base class receives frameLayout, ivCompass, linearLayout and
        // llCompassAdress.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 14);
        sViewsWithIds.put(R.id.frameLayout, 15);
        sViewsWithIds.put(R.id.llCompassAdress, 16);
        sViewsWithIds.put(R.id.ivCompass, 17);
    }

    public BottomSheetStationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots in total: 0 to 13 for views found through their binding tags, and 14 to 17 for
        // the id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private BottomSheetStationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable field slots, ids 0 to 9, used by updateRegistration and
        // onFieldChange. Each array slot is cast to a fixed view type, so these casts depend on
        // every view staying at its index.
        super(bindingComponent, root, 10, (FrameLayout) bindings[15], (ImageView) bindings[17], (ImageView) bindings[3],
                (LinearLayout) bindings[14], (LinearLayout) bindings[16], (RecyclerView) bindings[10],
                (TextView) bindings[12], (TextView) bindings[4]);
        // mapBindings located the view through its tag; once the view is captured, the tag is
        // cleared.
        this.ivLogo.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailProgress = (LinearProgressIndicator) bindings[1];
        this.detailProgress.setTag(null);
        this.bottomAppBar = (BottomAppBar) bindings[11];
        this.bottomAppBar.setTag(null);
        this.navigateButton = (MaterialButton) bindings[13];
        this.navigateButton.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.statusTextView = (TextView) bindings[5];
        this.statusTextView.setTag(null);
        this.distanceTextView = (TextView) bindings[6];
        this.distanceTextView.setTag(null);
        this.favoriteButton = (ImageButton) bindings[7];
        this.favoriteButton.setTag(null);
        this.favoriteProgress = (CircularProgressIndicator) bindings[8];
        this.favoriteProgress.setTag(null);
        this.cardView = (MaterialCardView) bindings[9];
        this.cardView.setTag(null);
        this.rvSockets.setTag(null);
        this.tvAddress.setTag(null);
        this.tvStationName.setTag(null);
        // Stores this binding on the root view so that it can be fetched again from that view.
        setRootTag(root);
        // The integer passed here is the sourceId that _internalCallbackOnClick later switches on.
        favoriteClickCallback = new ClickCallback(this, 1);
        navigateClickCallback = new ClickCallback(this, 2);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. Bit 0x1000 is in every mask tested in
                // executeBindings, so it alone forces every branch, including the navigate
                // listener, which only this bit sets.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, that is, between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id so that callers can tell the variable is not part of this
     * layout; an object of the wrong type for a known id fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            // Setting a variable by its BR id goes through the same typed setters, so the same
            // dirty bits apply.
            setFragment((com.tellerix.plugzy.ui.stationdetail.StationDetailBottomSheet) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.tellerix.plugzy.ui.stationdetail.StationDetailViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.tellerix.plugzy.ui.stationdetail.StationDetailBottomSheet Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x400 is tested only by the 0x1400 mask, so setting the fragment rebinds just the
            // socket adapter.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellerix.plugzy.ui.stationdetail.StationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 appears in 0x1BFF and in every field mask (0x1801 through 0x1A00), so a new
            // view model rereads all ten fields and moves their observers.
            mDirtyFlags |= 0x800L;
        }
        // notifyPropertyChanged informs observers of this binding; the rebind is requested
        // separately on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slot n maps to
        // dirty bit 1<<n; for example, slot 4 (logo) maps to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputStateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInputStateStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelInputStateDistance((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelInputStateIsContentVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelInputStateLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInputStateIsFavoriteLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelInputStateIsNoService((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelInputStateAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelInputStateFavoriteButtonDrawable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelInputStateIsDetailLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelInputStateName(androidx.databinding.ObservableField<java.lang.String> ViewModelInputStateName, int fieldId) {
        // ObservableField signals a new value with BR._all. Returning true makes the base class
        // request a rebind, while any other field id is ignored; each handler below follows the
        // same pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInputStateStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateDistance(androidx.databinding.ObservableField<java.lang.Double> ViewModelInputStateDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateIsContentVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInputStateIsContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelInputStateLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateIsFavoriteLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInputStateIsFavoriteLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateIsNoService(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInputStateIsNoService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelInputStateAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateFavoriteButtonDrawable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInputStateFavoriteButtonDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateIsDetailLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInputStateIsDetailLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The members are read once into locals, so the whole pass works with a single view model
        // and a single fragment.
        StationDetailBottomSheet fragment = mFragment;
        StationDetailViewModel viewModel = mViewModel;
        // The defaults below apply when the fragment, view model, inputState or a field is
        // missing: null references and strings, 0 integers and false flags.
        NotificationAdapter fragmentSocketAdapter = null;
        StationDetailInputState viewModelInputState = null;
        String viewModelInputStateNameGet = null;
        int viewModelInputStateStatusGet = 0;
        String stringResStationDistance = null;
        boolean viewModelInputStateIsContentVisibleGet = false;
        String viewModelInputStateLogoGet = null;
        boolean viewModelInputStateIsFavoriteLoadingGet = false;
        boolean isFavoriteLoadingNot = false;
        boolean viewModelInputStateIsNoServiceGet = false;
        String viewModelInputStateAddressGet = null;
        int viewModelInputStateFavoriteButtonDrawableGet = 0;
        boolean viewModelInputStateIsDetailLoadingGet = false;

        // Only a fragment change or a full invalidation rereads socketAdapter; with a null
        // fragment, the adapter set on rvSockets stays null.
        if ((dirtyFlags & 0x1400L) != 0) {
            if (fragment != null) {
                // read fragment.socketAdapter
                fragmentSocketAdapter = fragment.socketAdapter;
            }
        }
        // 0x1BFF is every bit except 0x400, so any view model, field or full change enters this
        // block and reads inputState.
        if ((dirtyFlags & 0x1BFFL) != 0) {
            if (viewModel != null) {
                // read viewModel.inputState
                viewModelInputState = viewModel.inputState;
            }
            // Worked case: name.set(...) sets 0x1. Then 0x1 & 0x1BFF enters the outer block and
            // 0x1 & 0x1801 enters this one, while every other inner mask misses, so only
            // tvStationName is rewritten.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<String> viewModelInputStateName = null;
                if (viewModelInputState != null) {
                    viewModelInputStateName = viewModelInputState.name;
                }
                // Registers slot 0 on the current field and replaces any listener on a previous
                // one; a null field just drops the registration, so a replaced view model stops
                // driving this view.
                updateRegistration(0, viewModelInputStateName);
                if (viewModelInputStateName != null) {
                    viewModelInputStateNameGet = viewModelInputStateName.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<Integer> viewModelInputStateStatus = null;
                if (viewModelInputState != null) {
                    viewModelInputStateStatus = viewModelInputState.status;
                }
                updateRegistration(1, viewModelInputStateStatus);
                // safeUnbox turns a null Integer into 0, so a missing status still reaches
                // setStatusText as 0.
                viewModelInputStateStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputStateStatus != null ? viewModelInputStateStatus.get() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<Double> viewModelInputStateDistance = null;
                if (viewModelInputState != null) {
                    viewModelInputStateDistance = viewModelInputState.distance;
                }
                updateRegistration(2, viewModelInputStateDistance);
                Double viewModelInputStateDistanceGet = viewModelInputStateDistance != null ? viewModelInputStateDistance.get() : null;
                // Formats R.string.station_distance with the Double read above, which may be null,
                // using the resources of the view that will show it.
                stringResStationDistance = distanceTextView.getResources().getString(R.string.station_distance, viewModelInputStateDistanceGet);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<Boolean> viewModelInputStateIsContentVisible = null;
                if (viewModelInputState != null) {
                    viewModelInputStateIsContentVisible = viewModelInputState.isContentVisible;
                }
                updateRegistration(3, viewModelInputStateIsContentVisible);
                viewModelInputStateIsContentVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputStateIsContentVisible != null ? viewModelInputStateIsContentVisible.get() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> viewModelInputStateLogo = null;
                if (viewModelInputState != null) {
                    viewModelInputStateLogo = viewModelInputState.logo;
                }
                updateRegistration(4, viewModelInputStateLogo);
                // A missing logo field leaves the string null, and that null is handed to
                // AppUtils.loadImage unchanged.
                if (viewModelInputStateLogo != null) {
                    viewModelInputStateLogoGet = viewModelInputStateLogo.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<Boolean> viewModelInputStateIsFavoriteLoading = null;
                if (viewModelInputState != null) {
                    viewModelInputStateIsFavoriteLoading = viewModelInputState.isFavoriteLoading;
                }
                updateRegistration(5, viewModelInputStateIsFavoriteLoading);
                viewModelInputStateIsFavoriteLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputStateIsFavoriteLoading != null ? viewModelInputStateIsFavoriteLoading.get() : null);
                // The negation is kept separately because it becomes the favorite button's
                // clickable flag below.
                isFavoriteLoadingNot = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelInputStateIsFavoriteLoadingGet));
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<Boolean> viewModelInputStateIsNoService = null;
                if (viewModelInputState != null) {
                    viewModelInputStateIsNoService = viewModelInputState.isNoService;
                }
                updateRegistration(6, viewModelInputStateIsNoService);
                viewModelInputStateIsNoServiceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputStateIsNoService != null ? viewModelInputStateIsNoService.get() : null);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<String> viewModelInputStateAddress = null;
                if (viewModelInputState != null) {
                    viewModelInputStateAddress = viewModelInputState.address;
                }
                updateRegistration(7, viewModelInputStateAddress);
                if (viewModelInputStateAddress != null) {
                    viewModelInputStateAddressGet = viewModelInputStateAddress.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<Integer> viewModelInputStateFavoriteButtonDrawable = null;
                if (viewModelInputState != null) {
                    viewModelInputStateFavoriteButtonDrawable = viewModelInputState.favoriteButtonDrawable;
                }
                updateRegistration(8, viewModelInputStateFavoriteButtonDrawable);
                // A missing drawable field yields resource id 0.
                viewModelInputStateFavoriteButtonDrawableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputStateFavoriteButtonDrawable != null ? viewModelInputStateFavoriteButtonDrawable.get() : null);
            }
            if ((dirtyFlags & 0x1A00L) != 0) {
                ObservableField<Boolean> viewModelInputStateIsDetailLoading = null;
                if (viewModelInputState != null) {
                    viewModelInputStateIsDetailLoading = viewModelInputState.isDetailLoading;
                }
                updateRegistration(9, viewModelInputStateIsDetailLoading);
                viewModelInputStateIsDetailLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputStateIsDetailLoading != null ? viewModelInputStateIsDetailLoading.get() : null);
            }
        }
        // View writes follow. Each one is guarded by the same mask as the read that produced its
        // value, so a value that did not change never rewrites its view.
        if ((dirtyFlags & 0x1810L) != 0) {
            AppUtils.loadImage(this.ivLogo, viewModelInputStateLogoGet);
        }
        if ((dirtyFlags & 0x1A00L) != 0) {
            ButtonBindings.setVisible(this.detailProgress, viewModelInputStateIsDetailLoadingGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The bottom app bar and the content layout share isContentVisible, so they are shown
            // and hidden together.
            ButtonBindings.setVisible(this.bottomAppBar, viewModelInputStateIsContentVisibleGet);
            ButtonBindings.setVisible(this.contentLayout, viewModelInputStateIsContentVisibleGet);
        }
        // Only a full invalidation attaches the navigate listener; the callback field is final, so
        // one attachment lasts for the life of the binding.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.navigateButton.setOnClickListener(navigateClickCallback);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            ButtonBindings.setStatusText(this.statusTextView, viewModelInputStateStatusGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTextView, stringResStationDistance);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            android.widget.ImageView favoriteButton = this.favoriteButton;
            Intrinsics.checkNotNullParameter(favoriteButton, "<this>");
            favoriteButton.setImageResource(viewModelInputStateFavoriteButtonDrawableGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The favorite button keeps favoriteClickCallback but is clickable only while
            // isFavoriteLoading is false, and the progress indicator is visible over exactly that
            // loading period, which blocks repeated taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.favoriteButton, favoriteClickCallback, isFavoriteLoadingNot);
            ButtonBindings.setVisible(this.favoriteProgress, viewModelInputStateIsFavoriteLoadingGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // The card's visibility follows isNoService directly.
            ButtonBindings.setVisible(this.cardView, viewModelInputStateIsNoServiceGet);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.rvSockets.setAdapter(fragmentSocketAdapter);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelInputStateAddressGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Null name or address strings are passed through to setText as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStationName, viewModelInputStateNameGet);
        }
    }
}
