/*
 * Binds the login screen. It copies the view model's observable input state (title, detail, phone
 * number, button enabled, loading and button text) into the mapped views, and writes typed phone
 * text back into the view model. Setters and observable-field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads just the values whose masks match, then updates the matching views. One
 * Function0Impl instance is kept and re-pointed at the current view model, and the click handler
 * calls onLogin.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellerix.plugzy.BR;
import com.tellerix.plugzy.view.bindings.PhoneInputBindings;

import bindings.ButtonBindings;

import callback.ClickCallback;
import callback.ClickCallbackListener;

import navigation.login.LoginInputState;
import com.tellerix.plugzy.util.UiHelpers;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements ClickCallbackListener {

    /**
     * Both tables stay null because the layout has no included layouts and no views that are
     * looked up by id alone; every view comes from the tagged positions that mapBindings fills.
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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView detailView;
    @NonNull
    private final android.widget.EditText phoneEditText;
    @NonNull
    private final com.google.android.material.button.MaterialButton submitButton;
    // variables
    private FragmentLoginBindingImpl.Function0Impl phoneInputCallback;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * Two-way half of the phone binding: on each text change it reads the EditText's text and
     * stores it in viewModel.inputState.phoneNumber.
     */
    private InverseBindingListener phoneTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputState.phoneNumber
            //         is viewModel.inputState.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEditText);
            // localize variables for thread safety
            // viewModel.inputState != null
            boolean viewModelInputStateJavaLangObjectNull = false;
            // viewModel.inputState.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelInputStatePhoneNumber = null;
            // viewModel.inputState
            LoginInputState viewModelInputState = null;
            // viewModel.inputState.phoneNumber != null
            boolean viewModelInputStatePhoneNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.tellerix.plugzy.ui.login.LoginViewModel viewModel = mViewModel;



            // Each link in viewModel.inputState.phoneNumber is checked for null in turn, so the
            // typed text is simply dropped when any link is missing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputState = viewModel.inputState;

                viewModelInputStateJavaLangObjectNull = (viewModelInputState) != (null);
                if (viewModelInputStateJavaLangObjectNull) {


                    viewModelInputStatePhoneNumber = viewModelInputState.phoneNumber;

                    viewModelInputStatePhoneNumberJavaLangObjectNull = (viewModelInputStatePhoneNumber) != (null);
                    if (viewModelInputStatePhoneNumberJavaLangObjectNull) {




                        // Setting the field fires its change callback with BR._all, which sets
                        // flag 0x2 and schedules a rebind that pushes the same string back into
                        // phoneEditText. TextViewBindingAdapter.setText leaves the view alone when
                        // the text is unchanged, which keeps this from looping.
                        viewModelInputStatePhoneNumber.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the six tagged views into array positions 0 to
        // 5, which the private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position 1 is the toolbar, which the base class keeps. The 6 sizes the observable slots
        // used by updateRegistration ids 0 to 5.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been picked up, so the tags used for lookup do
        // not linger on the views.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.detailView = (android.widget.TextView) bindings[3];
        this.detailView.setTag(null);
        this.phoneEditText = (android.widget.EditText) bindings[4];
        this.phoneEditText.setTag(null);
        this.submitButton = (com.google.android.material.button.MaterialButton) bindings[5];
        this.submitButton.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickCallback(this, 1);
        // Constructing ends with a full invalidate, so the first executeBindings pass applies
        // every view update and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100 appears in every mask in executeBindings, so
                // this one bit forces a full pass, including the one-time listener setup that only
                // 0x100 triggers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the flags are cleared only when
            // executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave the binding untouched and return false, so callers can tell
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.tellerix.plugzy.ui.login.LoginFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tellerix.plugzy.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.tellerix.plugzy.ui.login.LoginFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x40 matches only the 0x1c0 and 0x140 masks. For example, setting just the
            // fragment re-runs bindPhoneInput and navigateUpOnClick and leaves the text views
            // alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tellerix.plugzy.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in every read mask except 0x140, so a new view model re-reads all
            // six fields, re-registers them and rebuilds the phone callback.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, for
        // example slot 1 for phoneNumber. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputStateDetail((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelInputStatePhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInputStateIsButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelInputStateIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelInputStateTitle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelInputStateButtonText((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputStateDetail(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInputStateDetail, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id sets the field's bit and
        // returns true, which has the base class schedule a rebind. Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStatePhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelInputStatePhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateIsButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInputStateIsButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInputStateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateTitle(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInputStateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputStateButtonText(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInputStateButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that lands while
            // bindings run sets fresh bits and is picked up by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputStateDetailGetRootGetContextViewModelInputStateDetailGetJavaLangObjectNullSafeUnboxViewModelInputStateDetailGet = null;
        com.tellerix.plugzy.ui.login.LoginViewModel viewModel = mViewModel;
        java.lang.Integer viewModelInputStateDetailGet = null;
        java.lang.Integer viewModelInputStateTitleGet = null;
        java.lang.String viewModelInputStateButtonTextGetRootGetContextViewModelInputStateButtonTextGetJavaLangObjectNullSafeUnboxViewModelInputStateButtonTextGet = null;
        LoginInputState viewModelInputState = null;
        boolean viewModelInputStateIsButtonEnabledGetJavaLangObjectNullSafeUnboxViewModelInputStateIsButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelInputStateDetail = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInputStateIsLoading = null;
        com.tellerix.plugzy.ui.login.LoginFragment fragment = mFragment;
        java.lang.Integer viewModelInputStateButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputStatePhoneNumber = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInputStateIsButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelInputStateTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelInputStateButtonText = null;
        boolean viewModelInputStateIsLoadingGetJavaLangObjectNullSafeUnboxViewModelInputStateIsLoadingGet = false;
        FragmentLoginBindingImpl.Function0Impl viewModelPhoneInputCallback = null;
        java.lang.String viewModelInputStateTitleGetRootGetContextViewModelInputStateTitleGetJavaLangObjectNullSafeUnboxViewModelInputStateTitleGet = null;
        java.lang.String viewModelInputStatePhoneNumberGet = null;
        int viewModelInputStateDetailGetJavaLangObjectNullSafeUnboxViewModelInputStateDetailGet = 0;
        java.lang.Boolean viewModelInputStateIsButtonEnabledGet = null;
        java.lang.Boolean viewModelInputStateIsLoadingGet = null;
        int viewModelInputStateButtonTextGetJavaLangObjectNullSafeUnboxViewModelInputStateButtonTextGet = 0;
        int viewModelInputStateTitleGetJavaLangObjectNullSafeUnboxViewModelInputStateTitleGet = 0;

        // 0x1ff covers all nine flags, bits 0 to 8, so this guards every read below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1c0 is fragment, view model or full invalidate. The callback is only prepared when
            // a view model exists, so bindPhoneInput gets null otherwise.
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onPhoneInputChange
                                viewModelPhoneInputCallback = phoneInputCallback;
                            // The same Function0Impl is reused across rebinds; only the first pass
                            // creates it.
                            if ((phoneInputCallback) == (null)) {

                                viewModelPhoneInputCallback = new FragmentLoginBindingImpl.Function0Impl();
                                phoneInputCallback = viewModelPhoneInputCallback;
                            }
                            // Points the shared instance at the current view model. setValue
                            // returns the instance itself here because viewModel is non-null at
                            // this point.
                            viewModelPhoneInputCallback = viewModelPhoneInputCallback.setValue(viewModel);
                        }
            }


            // 0x1bf is every flag except the fragment bit 0x40, since none of the field reads
            // depend on the fragment.
            if ((dirtyFlags & 0x1bfL) != 0) {


                    // inputState is read once and shared by every field block below; it stays null
                    // when there is no view model, so each block then works with null fields.
                    if (viewModel != null) {
                        // read viewModel.inputState
                        viewModelInputState = viewModel.inputState;
                    }




                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModelInputState != null) {
                            // read viewModel.inputState.detail
                            viewModelInputStateDetail = viewModelInputState.detail;
                        }
                        // Moves slot 0 onto the current detail field so that future set calls on
                        // it reach onFieldChange; with null the slot is emptied. safeUnbox then
                        // turns a null Integer into 0 before the string resource lookup through
                        // the root view's context.
                        updateRegistration(0, viewModelInputStateDetail);

                        if (viewModelInputStateDetail != null) {
                            // read viewModel.inputState.detail.get()
                            viewModelInputStateDetailGet = viewModelInputStateDetail.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputState.detail.get())
                        viewModelInputStateDetailGetJavaLangObjectNullSafeUnboxViewModelInputStateDetailGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputStateDetailGet);


                        // read getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputState.detail.get()))
                        viewModelInputStateDetailGetRootGetContextViewModelInputStateDetailGetJavaLangObjectNullSafeUnboxViewModelInputStateDetailGet = getRoot().getContext().getString(viewModelInputStateDetailGetJavaLangObjectNullSafeUnboxViewModelInputStateDetailGet);
                }
                if ((dirtyFlags & 0x182L) != 0) {


                        if (viewModelInputState != null) {
                            // read viewModel.inputState.phoneNumber
                            viewModelInputStatePhoneNumber = viewModelInputState.phoneNumber;
                        }
                        // Slot 1 watches phoneNumber. The raw string is passed on without
                        // unboxing, so a null value is given to setText as null.
                        updateRegistration(1, viewModelInputStatePhoneNumber);


                        if (viewModelInputStatePhoneNumber != null) {
                            // read viewModel.inputState.phoneNumber.get()
                            viewModelInputStatePhoneNumberGet = viewModelInputStatePhoneNumber.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModelInputState != null) {
                            // read viewModel.inputState.isButtonEnabled
                            viewModelInputStateIsButtonEnabled = viewModelInputState.isButtonEnabled;
                        }
                        // safeUnbox below maps a null Boolean to false, so a missing
                        // isButtonEnabled value reads as disabled.
                        updateRegistration(2, viewModelInputStateIsButtonEnabled);


                        if (viewModelInputStateIsButtonEnabled != null) {
                            // read viewModel.inputState.isButtonEnabled.get()
                            viewModelInputStateIsButtonEnabledGet = viewModelInputStateIsButtonEnabled.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputState.isButtonEnabled.get())
                        viewModelInputStateIsButtonEnabledGetJavaLangObjectNullSafeUnboxViewModelInputStateIsButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputStateIsButtonEnabledGet);
                }
                // isLoading and buttonText share one block because setButtonState takes both. A
                // change to either one (bit 0x8 or 0x20) re-reads both, and they register in slots
                // 3 and 5.
                if ((dirtyFlags & 0x1a8L) != 0) {

                    if (viewModelInputState != null) {
                        // read viewModel.inputState.isLoading
                        viewModelInputStateIsLoading = viewModelInputState.isLoading;
                        // read viewModel.inputState.buttonText
                        viewModelInputStateButtonText = viewModelInputState.buttonText;
                    }
                    updateRegistration(3, viewModelInputStateIsLoading);
                    updateRegistration(5, viewModelInputStateButtonText);


                    if (viewModelInputStateIsLoading != null) {
                        // read viewModel.inputState.isLoading.get()
                        viewModelInputStateIsLoadingGet = viewModelInputStateIsLoading.get();
                    }
                    if (viewModelInputStateButtonText != null) {
                        // read viewModel.inputState.buttonText.get()
                        viewModelInputStateButtonTextGet = viewModelInputStateButtonText.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputState.isLoading.get())
                    viewModelInputStateIsLoadingGetJavaLangObjectNullSafeUnboxViewModelInputStateIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputStateIsLoadingGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputState.buttonText.get())
                    viewModelInputStateButtonTextGetJavaLangObjectNullSafeUnboxViewModelInputStateButtonTextGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputStateButtonTextGet);


                    // read getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputState.buttonText.get()))
                    viewModelInputStateButtonTextGetRootGetContextViewModelInputStateButtonTextGetJavaLangObjectNullSafeUnboxViewModelInputStateButtonTextGet = getRoot().getContext().getString(viewModelInputStateButtonTextGetJavaLangObjectNullSafeUnboxViewModelInputStateButtonTextGet);
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModelInputState != null) {
                            // read viewModel.inputState.title
                            viewModelInputStateTitle = viewModelInputState.title;
                        }
                        // Slot 4 watches title; its id is unboxed and resolved to a string the
                        // same way as detail.
                        updateRegistration(4, viewModelInputStateTitle);

                        if (viewModelInputStateTitle != null) {
                            // read viewModel.inputState.title.get()
                            viewModelInputStateTitleGet = viewModelInputStateTitle.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputState.title.get())
                        viewModelInputStateTitleGetJavaLangObjectNullSafeUnboxViewModelInputStateTitleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputStateTitleGet);
                        // read getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputState.title.get()))
                        viewModelInputStateTitleGetRootGetContextViewModelInputStateTitleGetJavaLangObjectNullSafeUnboxViewModelInputStateTitleGet = getRoot().getContext().getString(viewModelInputStateTitleGetJavaLangObjectNullSafeUnboxViewModelInputStateTitleGet);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // The apply phase below reuses each block's mask, so a view is written only when the
            // values it needs were just read; a value whose mask did not match stays at its null
            // or default initial value and is not used.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, viewModelInputStateDetailGetRootGetContextViewModelInputStateDetailGetJavaLangObjectNullSafeUnboxViewModelInputStateDetailGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelInputStatePhoneNumberGet);
        }
        // Re-run for fragment, view model or full invalidate; the callback is null when there is
        // no view model.
        if ((dirtyFlags & 0x1c0L) != 0) {

                PhoneInputBindings.bindPhoneInput(this.phoneEditText, fragment, viewModelPhoneInputCallback);
        }
        // The text watcher and click listener are attached only on a full invalidate (bit 0x100),
        // because they read mViewModel at event time and never need rebinding.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextChangedListener);
            this.submitButton.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelInputStateTitleGetRootGetContextViewModelInputStateTitleGetJavaLangObjectNullSafeUnboxViewModelInputStateTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // For example, a null isButtonEnabled reaches here as false and disables the button.
            this.submitButton.setEnabled(viewModelInputStateIsButtonEnabledGetJavaLangObjectNullSafeUnboxViewModelInputStateIsButtonEnabledGet);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {

            ButtonBindings.setButtonState(this.submitButton, viewModelInputStateIsLoadingGetJavaLangObjectNullSafeUnboxViewModelInputStateIsLoadingGet, viewModelInputStateButtonTextGetRootGetContextViewModelInputStateButtonTextGetJavaLangObjectNullSafeUnboxViewModelInputStateButtonTextGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Only bits 0x40 and 0x100 reach this, so a new view model alone does not re-run it.
            UiHelpers.navigateUpOnClick(this.toolbar, fragment);
        }
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellerix.plugzy.ui.login.LoginViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call. sourceId is not examined; the only listener built
        // is id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onLogin();
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The view model this callback acts on; it is set by setValue during executeBindings and
         * replaced on each later rebind.
         */
        private com.tellerix.plugzy.ui.login.LoginViewModel value;
        public FragmentLoginBindingImpl.Function0Impl setValue(com.tellerix.plugzy.ui.login.LoginViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass "no callback" straight
            // through; otherwise the same instance comes back for chaining.
            return value == null ? null : this;
        }
        // Enables the button for a valid phone number and logs in right away when input is enabled.
        @Override
        public kotlin.Unit invoke() {
            com.tellerix.plugzy.ui.login.LoginViewModel viewModel = value;
            LoginInputState viewModelInputState = viewModel.inputState;
            String phoneNumber = viewModelInputState.phoneNumber.get();
            if (phoneNumber == null) {
                // A null number is treated as an empty string, which then fails the length test
                // below.
                phoneNumber = "";
            }
            // The length test runs first and short-circuits. For example, a 12-character number is
            // invalid whatever phonePattern says, while a 13-character number is valid only if
            // phonePattern.matches also accepts it.
            boolean isPhoneValid = phoneNumber.length() >= 13 && viewModel.phonePattern.matches(phoneNumber);
            androidx.databinding.ObservableField<java.lang.Boolean> isButtonEnabled = viewModelInputState.isButtonEnabled;
            if (isPhoneValid) {
                // The button's enabled state is written on every call, so clearing or shortening
                // the number disables the button again through slot 2's change callback.
                isButtonEnabled.set(true);
            } else {
                isButtonEnabled.set(false);
            }
            if (isPhoneValid) {
                if (viewModel.isInputEnabled) {
                    viewModel.onLogin();
                }
            }
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputState.detail
        flag 1 (0x2L): viewModel.inputState.phoneNumber
        flag 2 (0x4L): viewModel.inputState.isButtonEnabled
        flag 3 (0x8L): viewModel.inputState.isLoading
        flag 4 (0x10L): viewModel.inputState.title
        flag 5 (0x20L): viewModel.inputState.buttonText
        flag 6 (0x40L): fragment
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
