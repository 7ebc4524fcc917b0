/*
 * Binds the OTP screen's layout to an OtpViewModel's formState and to an OtpFragment. Eight
 * observable fields of formState are registered in local slots 0–7, and a change to any of them
 * sets its bit in mDirtyFlags; that long also carries 256 for the fragment, 512 for the view model
 * and 1024 for a full invalidation. executeBindings takes and clears those bits under the lock,
 * rereads only the fields whose bits are set, and pushes the values into the toolbar, the phone
 * text, the PinView, the verify button, the timer and the two lower text views. Typing in the
 * PinView flows back into formState.code through an inverse listener. Clicks call onVerify or
 * onResend on the view model.
 */
package com.tellerix.plugzy.databinding;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.tellerix.plugzy.util.UiHelpers;
import com.tellerix.plugzy.BR;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.otp.OtpFragment;
import com.tellerix.plugzy.ui.otp.OtpViewModel;
import com.tellerix.plugzy.util.extensions.FragmentExtensionsKt;

import state.OtpFormState;

import bindings.ButtonBindings;

import callback.ClickCallback;
import callback.ClickCallbackListener;

public class FragmentOtpBindingImpl extends FragmentOtpBinding implements ClickCallbackListener {

    /**
     * Both are set to null in the static block, because this layout includes no other binding
     * layouts and keeps no views that are bound only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * These are views 0–7 of the array mapBindings returns, held so executeBindings can write to
     * them without lookups; mboundView3 is the PinView that getPinView also returns.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Toolbar mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final PinView mboundView3;
    @NonNull
    private final MaterialButton mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * These click listeners are made in the constructor with source ids 1 and 2; both land in
     * _internalCallbackOnClick, which picks onVerify or onResend by that id.
     */
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback30;
    /**
     * Attached to the PinView once, on a full invalidation. On each text change it copies the
     * PinView's text into viewModel.formState.code, and does nothing if the view model, its
     * formState or code is null at that moment.
     */
    @NonNull
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(mboundView3);
            OtpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                OtpFormState formState = viewModel.formState;
                if (formState != null) {
                    ObservableField<String> otpInput = formState.code;
                    if (otpInput != null) {
                        // When this is the same field that is registered in slot 6, the change
                        // comes back through onFieldChange and marks bit 64 for the next pass.
                        otpInput.set(textValue);
                    }
                }
            }
        }
    };
    /**
     * Bits 0–7 (1 to 128) mirror local slots 0–7, 256 is the fragment, 512 the view model and 1024
     * a full invalidation; the constructor's invalidateAll replaces the initial -1 with 1024.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the inflated tree and returns an array of eight views by binding index,
     * using no includes and no id map.
     */
    public FragmentOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to super is the count of local observable slots, matching cases 0–7 in
        // onFieldChange.
        super(bindingComponent, root, 8);
        mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to place the view; setRootTag then
        // ties the root to this binding.
        mboundView0.setTag(null);
        mboundView1 = (Toolbar) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (PinView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (MaterialButton) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them under bit 1024.
        mCallback29 = new ClickCallback(this, 1);
        mCallback30 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a full invalidation, means executeBindings still has work to
            // do; it resets the flags to 0 when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1024 instead of OR-ing it in, because that bit alone reaches every mask in
            // executeBindings, since each mask includes 0x400.
            mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than fragment or viewModel, so the caller can tell the
        // variable is not used here; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((OtpFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable OtpFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Bit 256 reruns only the toolbar's navigate-up step, which uses mask 0x500.
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OtpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 512 is part of every formState mask (0x6ff and 0x601 to 0x680), so a new view
            // model rereads all eight fields and re-registers each slot against its formState.
            mDirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones passed to updateRegistration in executeBindings. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInputStateIsAuthLoading((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelInputStateIsPinViewFocused((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelInputStatePhoneNumber((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelInputStateIsOtpResendEnabled((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelInputStateIsVerifyEnabled((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelInputStateTimer((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelInputStateOtpInput((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelInputStateIsOtpLocked((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these handlers accepts only BR._all, which is the id a changed ObservableField
     * reports. It sets the bit of its slot (slot n sets 1 << n, here 1) and returns true so the
     * base class schedules a rebind.
     */
    private boolean onChangeViewModelInputStateIsAuthLoading(ObservableField<Boolean> viewModelInputStateIsAuthLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 2; the field executeBindings registers in this slot is formState.isInputEnabled.
     */
    private boolean onChangeViewModelInputStateIsPinViewFocused(ObservableField<Boolean> viewModelInputStateIsPinViewFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputStatePhoneNumber(ObservableField<String> viewModelInputStatePhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputStateIsOtpResendEnabled(ObservableField<Boolean> viewModelInputStateIsOtpResendEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputStateIsVerifyEnabled(ObservableField<Boolean> viewModelInputStateIsVerifyEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputStateTimer(ObservableField<String> viewModelInputStateTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputStateOtpInput(ObservableField<String> viewModelInputStateOtpInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputStateIsOtpLocked(ObservableField<Boolean> viewModelInputStateIsOtpLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        OtpFormState viewModelInputState = null;
        boolean viewModelInputStateIsOtpResendEnabledGet = false;
        boolean viewModelInputStateIsVerifyEnabledGet = false;
        String viewModelInputStateTimerGet = null;
        String phoneNumberValue = null;
        boolean viewModelInputStateIsAuthLoadingGet = false;
        int resendTextColor = 0;
        String viewModelInputStateOtpInputGet = null;
        boolean pinViewEnabled = false;
        boolean viewModelInputStateIsPinViewFocusedGet = false;
        boolean viewModelInputStateIsOtpLockedGet = false;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so that every step of this pass uses the same
        // fragment and view model.
        OtpFragment fragment = mFragment;
        OtpViewModel viewModel = mViewModel;
        // 0x6ff is bits 0–7 plus 512 and 1024. With a null view model, formState stays null, every
        // field reads as null or false, and each slot is registered against null.
        if ((dirtyFlags & 0x6ffL) != 0) {
            if (viewModel != null) {
                viewModelInputState = viewModel.formState;
            }
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<Boolean> viewModelInputStateIsAuthLoading = null;
                if (viewModelInputState != null) {
                    viewModelInputStateIsAuthLoading = viewModelInputState.isLoading;
                }
                // updateRegistration moves slot 0's listener to the current observable and drops
                // the one on any previous formState; safeUnbox turns a null field or a null value
                // into false.
                updateRegistration(0, viewModelInputStateIsAuthLoading);
                viewModelInputStateIsAuthLoadingGet = safeUnbox(viewModelInputStateIsAuthLoading != null ? viewModelInputStateIsAuthLoading.get() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<Boolean> viewModelInputStateIsPinViewFocused = null;
                if (viewModelInputState != null) {
                    viewModelInputStateIsPinViewFocused = viewModelInputState.isInputEnabled;
                }
                updateRegistration(1, viewModelInputStateIsPinViewFocused);
                viewModelInputStateIsPinViewFocusedGet = safeUnbox(viewModelInputStateIsPinViewFocused != null ? viewModelInputStateIsPinViewFocused.get() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> viewModelInputStatePhoneNumber = null;
                if (viewModelInputState != null) {
                    viewModelInputStatePhoneNumber = viewModelInputState.phone;
                }
                updateRegistration(2, viewModelInputStatePhoneNumber);
                if (viewModelInputStatePhoneNumber != null) {
                    phoneNumberValue = viewModelInputStatePhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<Boolean> viewModelInputStateIsOtpResendEnabled = null;
                if (viewModelInputState != null) {
                    viewModelInputStateIsOtpResendEnabled = viewModelInputState.canResend;
                }
                updateRegistration(3, viewModelInputStateIsOtpResendEnabled);
                viewModelInputStateIsOtpResendEnabledGet = safeUnbox(viewModelInputStateIsOtpResendEnabled != null ? viewModelInputStateIsOtpResendEnabled.get() : null);
                if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModelInputStateIsOtpResendEnabledGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The resend text is colored gray_400 while resend is allowed and gray_200 while
                // it is not; the color is applied together with the enabled flag.
                if (viewModelInputStateIsOtpResendEnabledGet) {
                    resendTextColor = getColorFromResource(mboundView7, R.color.gray_400);
                } else {
                    resendTextColor = getColorFromResource(mboundView7, R.color.gray_200);
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<Boolean> viewModelInputStateIsVerifyEnabled = null;
                if (viewModelInputState != null) {
                    viewModelInputStateIsVerifyEnabled = viewModelInputState.isVerifyEnabled;
                }
                updateRegistration(4, viewModelInputStateIsVerifyEnabled);
                viewModelInputStateIsVerifyEnabledGet = safeUnbox(viewModelInputStateIsVerifyEnabled != null ? viewModelInputStateIsVerifyEnabled.get() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> viewModelInputStateTimer = null;
                if (viewModelInputState != null) {
                    viewModelInputStateTimer = viewModelInputState.timerText;
                }
                updateRegistration(5, viewModelInputStateTimer);
                if (viewModelInputStateTimer != null) {
                    viewModelInputStateTimerGet = viewModelInputStateTimer.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> viewModelInputStateOtpInput = null;
                if (viewModelInputState != null) {
                    viewModelInputStateOtpInput = viewModelInputState.code;
                }
                updateRegistration(6, viewModelInputStateOtpInput);
                if (viewModelInputStateOtpInput != null) {
                    viewModelInputStateOtpInputGet = viewModelInputStateOtpInput.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<Boolean> viewModelInputStateIsOtpLocked = null;
                if (viewModelInputState != null) {
                    viewModelInputStateIsOtpLocked = viewModelInputState.isLocked;
                }
                updateRegistration(7, viewModelInputStateIsOtpLocked);
                viewModelInputStateIsOtpLockedGet = safeUnbox(viewModelInputStateIsOtpLocked != null ? viewModelInputStateIsOtpLocked.get() : null);
                // The PinView is enabled exactly when isLocked is false; a missing formState reads
                // as unlocked.
                pinViewEnabled = !viewModelInputStateIsOtpLockedGet;
            }
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // This reruns only when the fragment changes or on a full invalidation (0x500), and
            // the fragment may be null here.
            UiHelpers.navigateUpOnClick(mboundView1, fragment);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Example: phone "12345" is passed to detail_otp as "+12345", and the span covers the
            // first 6 characters (length 5 plus 1) of the formatted text, so it lines up with the
            // number only when the string places its argument first. A null phone becomes "",
            // which bolds just the first character.
            if (phoneNumberValue == null) phoneNumberValue = "";
            SpannableStringBuilder phoneDetails = new SpannableStringBuilder(mboundView2.getContext()
                    .getString(R.string.detail_otp, "+".concat(phoneNumberValue)));
            // bold the leading "+" and the phone number
            phoneDetails.setSpan(new StyleSpan(Typeface.BOLD), 0, phoneNumberValue.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mboundView2.setText(phoneDetails);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // findFragment looks up the fragment that hosts the PinView and throws if the view is
            // not inside one. When isInputEnabled is true the view requests focus; when it is
            // false the view clears focus.
            PinView mboundView3 = FragmentOtpBindingImpl.getPinView(this);
            Fragment hostFragment = FragmentManager.findFragment(mboundView3);
            if (viewModelInputStateIsPinViewFocusedGet) {
                FragmentExtensionsKt.requestFocusAndPost(mboundView3, hostFragment);
            } else {
                FragmentExtensionsKt.clearFocusAndPost(mboundView3, hostFragment);
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Locking disables the PinView and passes the same isLocked flag to both lower text
            // views through ButtonBindings.setVisible.
            mboundView3.setEnabled(pinViewEnabled);
            ButtonBindings.setVisible(mboundView6, viewModelInputStateIsOtpLockedGet);
            ButtonBindings.setVisible(mboundView7, viewModelInputStateIsOtpLockedGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // This step comes before the text watcher is attached under bit 1024, so the first
            // pass fills the PinView without the inverse listener echoing the value back into
            // formState.code.
            TextViewBindingAdapter.setText(mboundView3, viewModelInputStateOtpInputGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Only bit 1024 reaches here, so the text watcher and both click listeners are
            // attached once and never replaced; they read mViewModel when fired.
            TextViewBindingAdapter.setTextWatcher(mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback29);
            this.mboundView7.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            mboundView4.setEnabled(viewModelInputStateIsVerifyEnabledGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The label is read from resources each time isLoading changes and is passed with the
            // loading flag to ButtonBindings.setButtonState.
            String verifyButtonText = mboundView4.getResources().getString(R.string.button_verify);
            ButtonBindings.setButtonState(mboundView4, viewModelInputStateIsAuthLoadingGet, verifyButtonText);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(mboundView5, viewModelInputStateTimerGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The enabled state and the text color are both set from canResend in the same step.
            mboundView7.setEnabled(viewModelInputStateIsOtpResendEnabledGet);
            mboundView7.setTextColor(resendTextColor);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The ids are the ClickCallback ids from the constructor: 1 is the verify button and 2 is
        // mboundView7; any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                OtpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // mViewModel is read at click time, so a view model set after binding is used
                // without new listeners; if none is set, the click is dropped.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVerify();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                OtpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onResend();
                }
                break;
            }
        }
    }

    /**
     * Static accessor for the PinView field, used by executeBindings to fetch the view for the
     * focus step.
     */
    @NonNull
    public static PinView getPinView(FragmentOtpBindingImpl $this) {
        return $this.mboundView3;
    }
}
