/*
 * Binds the update-profile screen to the view model's input state and the hosting fragment,
 * writing edits in the name and email fields back into that state. Changes arrive through
 * setViewModel, setFragment, invalidateAll or an observed field, and each of these ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes a snapshot of the flags, clears them,
 * and updates only the views whose mask overlaps the snapshot. The two included toast bindings are
 * invalidated and rebound together with this one. A save click goes through a ClickCallback into
 * _internalCallbackOnClick and then to the view model.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tellerix.plugzy.BR;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.profile.updateprofile.UpdateProfileViewModel;
import com.tellerix.plugzy.util.extensions.FragmentExtensionsKt;
import com.tellerix.plugzy.view.bindings.PhoneInputBindings;

import bindings.ButtonBindings;

import callback.ClickCallback;
import callback.ClickCallbackListener;

import inputs.UpdateProfileInputState;
import com.tellerix.plugzy.util.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements ClickCallbackListener so that mCallback38 can route the save click back into
 * _internalCallbackOnClick.
 */
public class FragmentUpdateProfileBindingImpl extends FragmentUpdateProfileBinding implements ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Layout wrapper around the name field; name error ids are shown on it.
     */
    @NonNull
    private final TextInputLayout mboundView2;
    /**
     * Name edit text, bound both ways through mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final TextInputEditText mboundView3;
    /**
     * Layout wrapper around the email field; email error ids are shown on it.
     */
    @NonNull
    private final TextInputLayout mboundView4;
    /**
     * Email edit text, bound both ways through mboundView5androidTextAttrChanged.
     */
    @NonNull
    private final TextInputEditText mboundView5;
    /**
     * Phone edit text, only filled from state; nothing here reads its text back.
     */
    @NonNull
    private final TextInputEditText mboundView6;
    /**
     * Save button listener, built once in the constructor with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback38;
    /**
     * Cached adapter that exposes viewModel.hideToastMessage as a Kotlin function for the toasts'
     * onClose; it is created lazily and reused, and only its target changes.
     */
    @Nullable
    private Function0Impl mViewModelHideToastMessageKotlinJvmFunctionsFunction0;
    /**
     * Two-way path for the name field: on each text change it copies the field's text into
     * viewModel.inputState.name. A null viewModel, inputState or name drops the edit without
     * error.
     */
    @NonNull
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);

            UpdateProfileViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                UpdateProfileInputState inputState = viewModel.inputState;

                boolean inputStateJavaLangObjectNull = false;

                inputStateJavaLangObjectNull = (inputState) != (null);
                if (inputStateJavaLangObjectNull) {




                    ObservableField<String> name = inputState.name;

                    boolean nameJavaLangObjectNull = false;

                    nameJavaLangObjectNull = (name) != (null);
                    if (nameJavaLangObjectNull) {




                        // Setting the field notifies this binding through local field 1, which
                        // marks bit 0x2 and leads back to setText on this same view.
                        name.set(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same as the name listener, but it feeds inputState.email, which is observed as local field 7
     * with bit 0x80.
     */
    @NonNull
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);

            UpdateProfileViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                UpdateProfileInputState inputState = viewModel.inputState;

                boolean inputStateJavaLangObjectNull = false;

                inputStateJavaLangObjectNull = (inputState) != (null);
                if (inputStateJavaLangObjectNull) {




                    ObservableField<String> email = inputState.email;

                    boolean emailJavaLangObjectNull = false;

                    emailJavaLangObjectNull = (email) != (null);
                    if (emailJavaLangObjectNull) {




                        email.set(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    static {
        // Ten binding slots: index 0 is the root, 1 to 7 are views, and 8 and 9 hold the success
        // and fail toast layouts included under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[]{"toast_save_changes_success", "toast_save_changes_fail"}
                , new int[]{8, 9}
                , new int[]{R.layout.toast_save_changes_success, R.layout.toast_save_changes_fail});
        // There is no id lookup table, so every view is found through its binding tag.
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1 to 0x100 track the nine observed locals in onFieldChange order, 0x200 the fragment,
     * 0x400 the view model and 0x800 a full invalidation. Starting at -1 marks everything dirty
     * until the constructor's invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;

    public FragmentUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a ten-slot array from tags and include data,
        // and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observed locals and matches onFieldChange cases 0 to 8; the button,
        // toasts and toolbar go to the parent class's public fields.
        super(bindingComponent, root, 9
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.tellerix.plugzy.databinding.ToastSaveChangesFailBinding) bindings[9]
                , (com.tellerix.plugzy.databinding.ToastSaveChangesSuccessBinding) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // The tag of each mapped view is cleared once the view is held in a field.
        this.btSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        // Links the included bindings to this one, so that a rebind request from either is handled
        // by this binding.
        setContainedBinding(this.toastFail);
        setContainedBinding(this.toastSuccess);
        this.toolbar.setTag(null);
        // Ties this binding to the root view so it can be found from there.
        setRootTag(root);

        // Source id 1 identifies the save button when the click reaches _internalCallbackOnClick.
        this.mCallback38 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, because 0x800 alone satisfies every mask tested in
            // executeBindings, since each mask includes that bit.
            mDirtyFlags = 0x800L;
        }
        // The toasts are invalidated too, so that executeBindingsOn at the end of the next pass
        // rebinds them fully.
        toastSuccess.invalidateAll();
        toastFail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding or either included toast still holds dirty state.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toastSuccess.hasPendingBindings()) {
            return true;
        }
        if (toastFail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids this layout doesn't declare return false, so the caller can tell the variable was
        // not applied.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.tellerix.plugzy.ui.profile.updateprofile.UpdateProfileFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.tellerix.plugzy.ui.profile.updateprofile.UpdateProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so they observe under the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toastSuccess.setLifecycleOwner(lifecycleOwner);
        this.toastFail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local id passed to updateRegistration in executeBindings, and
        // cases 2 and 3 are the included toasts. A true return asks for a rebind, and an unknown
        // id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInputStateIsEditTextFocused((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelInputStateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeToastFail((com.tellerix.plugzy.databinding.ToastSaveChangesFailBinding) object, fieldId);
            case 3:
                return onChangeToastSuccess((com.tellerix.plugzy.databinding.ToastSaveChangesSuccessBinding) object, fieldId);
            case 4:
                return onChangeViewModelInputStatePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelInputStateIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelInputStateNameError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7:
                return onChangeViewModelInputStateEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelInputStateEmailError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInputStateIsEditTextFocused(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInputStateIsEditTextFocused, int fieldId) {
        // Only a whole-object change (BR._all) counts, and ObservableField.set reports its change
        // that way, so any new value marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputStateName(androidx.databinding.ObservableField<java.lang.String> ViewModelInputStateName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4, like 0x8 for the success toast, is part of no mask in executeBindings; the toasts
     * are rebound on every pass through executeBindingsOn.
     */
    private boolean onChangeToastFail(com.tellerix.plugzy.databinding.ToastSaveChangesFailBinding ToastFail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToastSuccess(com.tellerix.plugzy.databinding.ToastSaveChangesSuccessBinding ToastSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputStatePhone(androidx.databinding.ObservableField<java.lang.String> ViewModelInputStatePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputStateIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInputStateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputStateNameError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInputStateNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputStateEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelInputStateEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputStateEmailError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInputStateEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellerix.plugzy.ui.profile.updateprofile.UpdateProfileFragment fragment = mFragment;
        com.tellerix.plugzy.ui.profile.updateprofile.UpdateProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelInputStateName = null;
        java.lang.String viewModelInputStatePhone = null;
        java.lang.String viewModelInputStateEmail = null;
        int viewModelInputStateNameError = 0;
        boolean notLoading = false;
        java.lang.Boolean viewModelInputStateIsEditTextFocused = null;
        boolean viewModelInputStateIsLoading = false;
        int viewModelInputStateEmailError = 0;
        UpdateProfileInputState viewModelInputState = null;
        boolean viewModelJavaLangObjectNull = false;
        boolean isEditTextFocused = false;
        Function0Impl viewModelHideToastMessage = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // 0xc00 covers a new view model or a full invalidation. For example, after setViewModel
        // alone the flags are 0x400, so this block and every input block below run, while the
        // toolbar block (0xa00) does not.
        if ((dirtyFlags & 0xc00L) != 0) {
            if (viewModelJavaLangObjectNull) {
                // The adapter is created once and then given a new target, so the toasts always
                // receive the same function instance.
                if (mViewModelHideToastMessageKotlinJvmFunctionsFunction0 == null) {
                    mViewModelHideToastMessageKotlinJvmFunctionsFunction0 = new Function0Impl();
                }
                // setValue returns null for a null model, but this branch only runs with a
                // non-null one; otherwise the local stays null and the toasts get a null onClose.
                viewModelHideToastMessage = mViewModelHideToastMessageKotlinJvmFunctionsFunction0.setValue(viewModel);
            }
        }
        if (viewModelJavaLangObjectNull) {




            // inputState is read directly and is not observed, so replacing it on the view model
            // triggers nothing until setViewModel or invalidateAll.
            viewModelInputState = viewModel.inputState;
        }
        if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<java.lang.Boolean> isEditTextFocusedField = null;
                if (viewModelInputState != null) {
                    // read 	viewModel.inputState.isEditTextFocused
                    isEditTextFocusedField = viewModelInputState.isEditTextFocused;
                }
                // updateRegistration points local 0 at the current field, or drops it when the
                // field is null, so a field from an earlier state stops triggering rebinds.
                updateRegistration(0, isEditTextFocusedField);
                if (isEditTextFocusedField != null) {
                    viewModelInputStateIsEditTextFocused = isEditTextFocusedField.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing field clears focus.
                isEditTextFocused = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputStateIsEditTextFocused);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<java.lang.String> nameField = null;
                if (viewModelInputState != null) {
                    // read 	viewModel.inputState.name
                    nameField = viewModelInputState.name;
                }
                // Registering local 1 means that a later name.set marks bit 0x2 through
                // onFieldChange.
                updateRegistration(1, nameField);
                if (nameField != null) {
                    viewModelInputStateName = nameField.get();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<java.lang.Integer> nameErrorField = null;
                if (viewModelInputState != null) {
                    // read 	viewModel.inputState.nameError
                    nameErrorField = viewModelInputState.nameError;
                }
                updateRegistration(6, nameErrorField);
                // A null error id unboxes to 0, and that 0 is what setError receives.
                viewModelInputStateNameError = androidx.databinding.ViewDataBinding.safeUnbox(nameErrorField != null ? nameErrorField.get() : null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<java.lang.String> emailField = null;
                if (viewModelInputState != null) {
                    // read 	viewModel.inputState.email
                    emailField = viewModelInputState.email;
                }
                updateRegistration(7, emailField);
                if (emailField != null) {
                    viewModelInputStateEmail = emailField.get();
                }
        }
        // 0xd00 combines 0x100 for emailError with the view model and full-invalidation bits.
        if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<java.lang.Integer> emailErrorField = null;
                if (viewModelInputState != null) {
                    // read 	viewModel.inputState.emailError
                    emailErrorField = viewModelInputState.emailError;
                }
                updateRegistration(8, emailErrorField);
                viewModelInputStateEmailError = androidx.databinding.ViewDataBinding.safeUnbox(emailErrorField != null ? emailErrorField.get() : null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<java.lang.String> phoneField = null;
                if (viewModelInputState != null) {
                    // read 	viewModel.inputState.phone
                    phoneField = viewModelInputState.phone;
                }
                // Phone is observed and displayed only; no inverse listener writes it back.
                updateRegistration(4, phoneField);
                if (phoneField != null) {
                    viewModelInputStatePhone = phoneField.get();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<java.lang.Boolean> isLoadingField = null;
                if (viewModelInputState != null) {
                    // read 	viewModel.inputState.isLoading
                    isLoadingField = viewModelInputState.isLoading;
                }
                updateRegistration(5, isLoadingField);
                // If isLoading is null it unboxes to false, which makes notLoading true and leaves
                // the fields clickable.
                viewModelInputStateIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingField != null ? isLoadingField.get() : null);


            // read 	(!viewModel.inputState.isLoading)
            notLoading = androidx.databinding.ViewDataBinding.safeUnbox(((!viewModelInputStateIsLoading)));
        }

        if ((dirtyFlags & 0xc00L) != 0) {
            // Both toasts share one close action that hides the message on the view model.
            this.toastFail.setOnClose(viewModelHideToastMessage);
            this.toastSuccess.setOnClose(viewModelHideToastMessage);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // findFragment walks up from the view to its hosting fragment and throws if there is
            // none, so this block needs the layout to sit inside a fragment.
            Intrinsics.checkNotNullParameter(this.mboundView3, "<this>");
            Fragment boundView3Fragment = FragmentManager.findFragment(this.mboundView3);
            // A single isEditTextFocused flag drives the name and email fields alike: true
            // requests focus on each, false clears it.
            if (isEditTextFocused) {
                FragmentExtensionsKt.requestFocusAndPost(this.mboundView3, boundView3Fragment);
            } else {
                FragmentExtensionsKt.clearFocusAndPost(this.mboundView3, boundView3Fragment);
            }
            Intrinsics.checkNotNullParameter(this.mboundView5, "<this>");
            Fragment boundView5Fragment = FragmentManager.findFragment(this.mboundView5);
            if (isEditTextFocused) {
                FragmentExtensionsKt.requestFocusAndPost(this.mboundView5, boundView5Fragment);
            } else {
                FragmentExtensionsKt.clearFocusAndPost(this.mboundView5, boundView5Fragment);
            }
        }
        // Listeners are attached only on a full invalidation, because they read mViewModel when an
        // event fires and need no rebinding when the model changes.
        if ((dirtyFlags & 0x800L) != 0) {
            this.btSave.setOnClickListener(mCallback38);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The library's setText adapter leaves the view alone when the text is unchanged, so a
            // name echoed back from the two-way path does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInputStateName);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelInputStatePhone);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Name and email error ids go to the TextInputLayout wrappers, not to the edit texts.
            PhoneInputBindings.setError(this.mboundView2, viewModelInputStateNameError);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelInputStateEmail);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            PhoneInputBindings.setError(this.mboundView4, viewModelInputStateEmailError);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The button state follows isLoading, with the save label passed along, while both
            // editable fields take their clickability from notLoading.
            ButtonBindings.setButtonState(this.btSave, viewModelInputStateIsLoading, this.btSave.getResources().getString(R.string.button_save));
            this.mboundView3.setClickable(notLoading);
            this.mboundView5.setClickable(notLoading);
        }
        // Only a new fragment or a full invalidation rebinds the toolbar's up navigation.
        if ((dirtyFlags & 0xa00L) != 0) {
            UiHelpers.navigateUpOnClick(this.toolbar, fragment);
        }
        // The included toasts run their own pending bindings on every pass, whatever the flags
        // here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toastSuccess);
        androidx.databinding.ViewDataBinding.executeBindingsOn(toastFail);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.tellerix.plugzy.ui.profile.updateprofile.UpdateProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because only the save button uses this callback; with no view
        // model the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.updateProfile();
        }
    }

    /**
     * Adapts the view model's hideToastMessage to a no-argument Kotlin function, and returns null
     * where Kotlin expects Unit.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        @Nullable
        private com.tellerix.plugzy.ui.profile.updateprofile.UpdateProfileViewModel value;
        @Override
        public kotlin.Unit invoke() {
            value.hideToastMessage();
            return null;
        }
        public Function0Impl setValue(com.tellerix.plugzy.ui.profile.updateprofile.UpdateProfileViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand out null instead of a function
            // with no target.
            return (value) == null ? null : this;
        }
    }

    @Override
    public void setFragment(@Nullable com.tellerix.plugzy.ui.profile.updateprofile.UpdateProfileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x200 only feeds the toolbar block (mask 0xa00).
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellerix.plugzy.ui.profile.updateprofile.UpdateProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every mask that depends on the view model, so a new model refreshes
            // all inputs and registers their fields again.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Static accessors give code outside this class the private name and email edit texts.
     */
    public static TextInputEditText getBoundView3(FragmentUpdateProfileBindingImpl object){
        return object.mboundView3;
    }

    public static TextInputEditText getBoundView5(FragmentUpdateProfileBindingImpl object){
        return object.mboundView5;
    }

}
