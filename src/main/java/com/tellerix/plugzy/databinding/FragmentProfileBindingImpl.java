/*
 * Binds the profile screen's layout, made of five SettingsItem rows and an included login/register
 * card, to a ProfileViewModel. No observables are watched: mDirtyFlags holds bit 2 for a new view
 * model and bit 4 for a full invalidation. executeBindings reads viewModel.isLoggedIn as a plain
 * value to choose between the card and rows 1, 2 and 5. Click listeners and the card's callback
 * are attached once and forward to view model methods chosen by source id, reading mViewModel only
 * when fired. The card's binding is invalidated, checked, given the lifecycle owner and executed
 * along with this one.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tellerix.plugzy.BR;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.profile.ProfileFragment;
import com.tellerix.plugzy.ui.profile.ProfileViewModel;
import com.tellerix.plugzy.view.custom.SettingsItem;

import kotlin.Unit;

import bindings.ButtonBindings;

import kotlin.jvm.functions.Function0;

import callback.ClickCallback;
import callback.ClickCallbackListener;
import callback.InvokeCallback;
import callback.FunctionCallback;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements ClickCallbackListener,
        InvokeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This is the child binding for the included card at array index 6; setContainedBinding links
     * it to this binding as its parent.
     */
    @NonNull
    private final LayoutLoginRegisterCardBinding loginRegisterCard;
    @NonNull
    private final SettingsItem mboundView1;
    @NonNull
    private final SettingsItem mboundView2;
    @NonNull
    private final SettingsItem mboundView3;
    @NonNull
    private final SettingsItem mboundView4;
    @NonNull
    private final SettingsItem mboundView5;
    /**
     * This callback is passed to the card's setOnLoginOrRegister; FunctionCallback id 1 routes its
     * call to _internalCallbackInvoke.
     */
    @NonNull
    private final Function0<Unit> mCallback9;
    /**
     * These row listeners carry ClickCallback ids 2 to 6 and are attached to rows 1 to 5 in that
     * order.
     */
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback14;
    /**
     * Bit 2 is the view model and bit 4 a full invalidation; invalidateAll replaces the initial -1
     * with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Seven binding slots: slot 0, the root, includes layout_login_register_card, whose
        // binding goes into slot 6 of the array mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_login_register_card"},
            new int[] {6},
            new int[] {R.layout.layout_login_register_card});
        sViewsWithIds = null;
    }

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        loginRegisterCard = (LayoutLoginRegisterCardBinding) bindings[6];
        setContainedBinding(loginRegisterCard);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (SettingsItem) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (SettingsItem) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (SettingsItem) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (SettingsItem) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (SettingsItem) bindings[5];
        mboundView5.setTag(null);
        setRootTag(root);
        mCallback11 = new ClickCallback(this, 3);
        mCallback14 = new ClickCallback(this, 6);
        mCallback13 = new ClickCallback(this, 5);
        mCallback10 = new ClickCallback(this, 2);
        mCallback12 = new ClickCallback(this, 4);
        mCallback9 = new FunctionCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The card is invalidated too, so its next pass rebinds everything, not only what this
        // binding sets on it.
        loginRegisterCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending here, because executeBindings runs the card's
        // pass at its end.
        if (loginRegisterCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card gets the same lifecycle owner, so both bindings follow one lifecycle.
        loginRegisterCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((ProfileFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable ProfileFragment fragment) {
        // This only stores the reference for getFragment; it sets no dirty bit, and
        // executeBindings does not read it.
        this.mFragment = fragment;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 reaches mask 6, which rereads isLoggedIn; the listeners stay as they are
            // because they read mViewModel when fired.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so there is nothing to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoggedIn = false;
        boolean viewModelIsLoggedInBooleanNot = false;
        ProfileViewModel viewModel = mViewModel;
        // isLoggedIn is read as a plain field, so a change to it shows only after setViewModel or
        // invalidateAll requests another pass; a null view model counts as logged out.
        if ((dirtyFlags & 6) != 0) {
            // read viewModel == null ? false : viewModel.isLoggedIn
            viewModelIsLoggedIn = viewModel != null ? viewModel.isLoggedIn : false;
            // read !viewModel.isLoggedIn
            viewModelIsLoggedInBooleanNot = !viewModelIsLoggedIn;
        }
        if ((dirtyFlags & 4) != 0) {
            // Only bit 4 reaches here, so the listeners and the card callback are attached once,
            // on the first pass after invalidateAll.
            this.loginRegisterCard.setOnLoginOrRegister(mCallback9);
            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 6) != 0) {
            // The card shows while not logged in, and rows 1, 2 and 5 while logged in. Rows 3 and
            // 4 are not touched here.
            this.loginRegisterCard.setIsVisible(viewModelIsLoggedInBooleanNot);
            ButtonBindings.setVisible(this.mboundView1, viewModelIsLoggedIn);
            ButtonBindings.setVisible(this.mboundView2, viewModelIsLoggedIn);
            ButtonBindings.setVisible(this.mboundView5, viewModelIsLoggedIn);
        }
        // This runs last so the card's pass sees the visibility and callback that were just set on
        // it in this pass.
        executeBindingsOn(loginRegisterCard);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because id 1 is the only FunctionCallback. The method returns
        // null, and a call with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onLoginOrRegister();
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 2 to 6 match the ClickCallback ids in the constructor, so rows 1 to 5 call
        // onProfileInfo, onNotifications, onSettings, onContracts and onLogout; any other id is
        // ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Each case reads mViewModel at click time, so a view model set after the first
                // pass is used without reattaching listeners, and a null one makes the click a
                // no-op.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onProfileInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNotifications();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSettings();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onContracts();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLogout();
                }
                break;
            }
        }
    }
}
