/*
 * Connects the home screen layout to a HomeViewModel. Click listeners on two image buttons, two
 * type buttons and the included login/register card call back into the view model, and four
 * Boolean ObservableFields in the view model's filterState set the selection and visibility of the
 * buttons, a card and the progress bar. Every change only sets bits in mDirtyFlags under a lock
 * and asks for a rebind. executeBindings later takes and clears those bits and updates just the
 * views whose inputs changed. Bits 2–16 come from the observed fields through onFieldChange, 32
 * from setViewModel and 64 from invalidateAll, which the constructor calls so the first pass sets
 * everything.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import home.HomeInputState;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tellerix.plugzy.BR;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.data.model.enums.CurrentTypeFilter;
import com.tellerix.plugzy.ui.home.HomeViewModel;

import kotlin.Unit;

import bindings.ButtonBindings;

import kotlin.jvm.functions.Function0;

import callback.ClickCallback;
import callback.ClickCallbackListener;
import callback.InvokeCallback;
import callback.FunctionCallback;

/**
 * Implements both callback listener interfaces so this instance can be handed to the ClickCallback
 * and FunctionCallback objects built in the constructor.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickCallbackListener, InvokeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the map view id to slot 8, so mapBindings finds that view by its id rather than by a
     * data binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final CardView mboundView2;
    @NonNull
    private final AppCompatButton mboundView3;
    @NonNull
    private final AppCompatButton mboundView4;
    @NonNull
    private final ImageButton mboundView5;
    /**
     * These listeners are built once in the constructor and attached only when bit 64 is set. They
     * read mViewModel when clicked, so replacing the view model does not require attaching them
     * again.
     */
    @Nullable
    private final View.OnClickListener mFilterClickCallback;
    @Nullable
    private final Function0<Unit> mLoginRegisterCallback;
    @Nullable
    private final View.OnClickListener mDcClickCallback;
    @Nullable
    private final View.OnClickListener mLocationClickCallback;
    @Nullable
    private final View.OnClickListener mAcClickCallback;
    /**
     * Pending work as bits: 1 included card, 2 isAcSelected, 4 isDcSelected, 8 isLoading, 16
     * isFilterAvailable, 32 view model replaced, 64 full invalidate. It is read and written only
     * while holding this object's lock.
     */
    private long mDirtyFlags;

    static {
        // Nine binding slots in total, the same count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The login/register card layout is included at binding index 7
        sIncludes.setIncludes(0, new String[]{"layout_login_register_card"}, new int[]{7}, new int[]{R.layout.layout_login_register_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 8);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views and the included binding in an
        // array indexed by slot, which the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots (0–4) are reserved, matching the cases in onFieldChange. Slots 6,
        // 7 and 8 become the base class's progress indicator, included card binding and map
        // container.
        super(bindingComponent, root, 5, (LayoutLoginRegisterCardBinding) bindings[7], (LinearProgressIndicator) bindings[6], (FragmentContainerView) bindings[8]);
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with 64.
        this.mDirtyFlags = -1L;
        // Marks the card binding as contained in this one, so the card's rebind requests are
        // forwarded to this binding.
        this.setContainedBinding(this.include);
        // Clearing the tags removes the data binding markers that mapBindings used to locate these
        // views.
        this.linearProgressIndicator.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.setRootTag(root);
        // Each id matches a case in _internalCallbackOnClick: 1 filter button, 2 AC, 3 DC, 4
        // location. Id 5 is the only function callback and is handled by _internalCallbackInvoke.
        this.mFilterClickCallback = new ClickCallback(this, 1);
        this.mLoginRegisterCallback = new FunctionCallback(this, 5);
        this.mDcClickCallback = new ClickCallback(this, 3);
        this.mLocationClickCallback = new ClickCallback(this, 4);
        this.mAcClickCallback = new ClickCallback(this, 2);
        // Sets bit 64 and schedules the first executeBindings, which attaches the listeners and
        // computes every value.
        this.invalidateAll();
    }

    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        HomeViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.requestLoginOrRegister();
        }

        return null;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        HomeViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.requestFilter();
                }
                break;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onTypeFilterSelected(CurrentTypeFilter.AC);
                }
                break;
            case 3:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onTypeFilterSelected(CurrentTypeFilter.DC);
                }
                break;
            case 4:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.requestCurrentLocation();
                }
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock. A change that arrives during binding
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These defaults stay in place when their bit is clear. Such a local is then never applied
        // to a view, because each apply step below checks the same mask.
        boolean isFilterAvailable = false;
        boolean isDcSelected = false;
        boolean isLoading = false;
        HomeInputState viewModelFilterState = null;
        boolean isAcSelected = false;
        boolean viewModelIsLoggedIn = false;
        HomeViewModel viewModel = this.mViewModel;
        ObservableField filterStateField;
        // 126 is every bit except 1, so the filter state is read whenever anything but the card
        // changed. Example: only isLoading changed, so dirtyFlags is 8. The block runs and 8&104
        // reads isLoading, while 8&96 is zero, so isLoggedIn is not read and card visibility is
        // left alone.
        if ((126L & dirtyFlags) != 0L) {
            // Each mask is one field bit plus 32 and 64: 96 = 32|64, 98 = 2|32|64, 100 = 4|32|64,
            // 104 = 8|32|64, 112 = 16|32|64. A new view model or a full invalidate therefore
            // recomputes every value.
            if ((96L & dirtyFlags) != 0L && viewModel != null) {
                viewModelIsLoggedIn = viewModel.isLoggedIn;
            }

            if (viewModel != null) {
                viewModelFilterState = viewModel.filterState;
            }

            if ((98L & dirtyFlags) != 0L) {
                filterStateField = viewModelFilterState != null ? viewModelFilterState.isAcSelected : null;
                // Moves observer slot 1 onto the current field, so after setViewModel the old
                // field stops notifying and the new one starts. A null field leaves the slot
                // empty, and safeUnbox turns a null value into false.
                this.updateRegistration(1, filterStateField);
                isAcSelected = safeUnbox(filterStateField != null ? (Boolean) filterStateField.get() : null);
            }

            if ((100L & dirtyFlags) != 0L) {
                filterStateField = viewModelFilterState != null ? viewModelFilterState.isDcSelected : null;
                this.updateRegistration(2, filterStateField);
                isDcSelected = safeUnbox(filterStateField != null ? (Boolean) filterStateField.get() : null);
            }

            if ((104L & dirtyFlags) != 0L) {
                filterStateField = viewModelFilterState != null ? viewModelFilterState.isLoading : null;
                this.updateRegistration(3, filterStateField);
                isLoading = safeUnbox(filterStateField != null ? (Boolean) filterStateField.get() : null);
            }

            if ((112L & dirtyFlags) != 0L) {
                filterStateField = viewModelFilterState != null ? viewModelFilterState.isFilterAvailable : null;
                this.updateRegistration(4, filterStateField);
                isFilterAvailable = safeUnbox(filterStateField != null ? (Boolean) filterStateField.get() : null);
            }
        }

        if ((96L & dirtyFlags) != 0L) {
            // isLoggedIn is a plain field, not an observable. The card only picks up a new value
            // after setViewModel or a full invalidate. The card is for users who are not logged in.
            this.include.setIsVisible(!viewModelIsLoggedIn);
        }

        // Only bit 64 attaches listeners. setViewModel (bit 32) does not need to, because the
        // callbacks look up the view model when clicked.
        if ((64L & dirtyFlags) != 0L) {
            this.include.setOnLoginOrRegister(this.mLoginRegisterCallback);
            this.mboundView1.setOnClickListener(this.mFilterClickCallback);
            this.mboundView3.setOnClickListener(this.mAcClickCallback);
            this.mboundView4.setOnClickListener(this.mDcClickCallback);
            this.mboundView5.setOnClickListener(this.mLocationClickCallback);
        }

        if ((dirtyFlags & 104L) != 0L) {
            ButtonBindings.setVisible(this.linearProgressIndicator, isLoading);
        }

        if ((dirtyFlags & 112L) != 0L) {
            // The same flag marks the filter button as selected and sets the card's visibility
            // through ButtonBindings.setVisible.
            this.mboundView1.setSelected(isFilterAvailable);
            ButtonBindings.setVisible(this.mboundView2, isFilterAvailable);
        }

        if ((98L & dirtyFlags) != 0L) {
            this.mboundView3.setSelected(isAcSelected);
        }

        if ((dirtyFlags & 100L) != 0L) {
            this.mboundView4.setSelected(isDcSelected);
        }

        // The card's own pending bindings run in every pass, after its visibility and callback
        // were pushed into it above.
        executeBindingsOn(this.include);
    }

    @Override
    public boolean hasPendingBindings() {
        // True if any bit is set here; otherwise the answer comes from the included card binding.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.include.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 64 alone covers every mask in executeBindings and
            // earlier bits add nothing. The card is invalidated too, and a rebind is requested.
            this.mDirtyFlags = 64L;
        }

        this.include.invalidateAll();
        this.requestRebind();
    }

    /**
     * ObservableField changes arrive with BR._all. Any other field id is reported as not handled
     * and sets no bit. The four methods below follow the same pattern, one bit per observed field.
     */
    private boolean onChangeInclude(LayoutLoginRegisterCardBinding binding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelInputStateIsAcSelected(ObservableField<Boolean> field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelInputStateIsDcSelected(ObservableField<Boolean> field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelInputStateIsLoading(ObservableField<Boolean> field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelInputStateIsFilterAvailable(ObservableField<Boolean> field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeInclude((LayoutLoginRegisterCardBinding) object, fieldId);
            case 1:
                return this.onChangeViewModelInputStateIsAcSelected((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelInputStateIsDcSelected((ObservableField) object, fieldId);
            case 3:
                return this.onChangeViewModelInputStateIsLoading((ObservableField) object, fieldId);
            case 4:
                return this.onChangeViewModelInputStateIsFilterAvailable((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @NonNull Object variable) {
        boolean variableSet;
        if (BR.viewModel == variableId) {
            this.setViewModel((HomeViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
