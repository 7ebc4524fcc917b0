/*
 * Binds the login-or-register card: the root layout's visibility follows isVisible, and a click on
 * the button runs the onLoginOrRegister callback. The dirty bits are 0x1 for the callback, 0x2 for
 * visibility and 0x4 for a full invalidate. executeBindings reapplies visibility when 0x2 or 0x4
 * is set, but attaches the click listener only on 0x4. That is enough because the listener is
 * built once, around this binding, and reads the current callback when clicked.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellerix.plugzy.BR;

import bindings.ButtonBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import callback.ClickCallback;
import callback.ClickCallbackListener;

public class LayoutLoginRegisterCardBindingImpl extends LayoutLoginRegisterCardBinding implements ClickCallbackListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final MaterialButton mboundView1;

  /**
   * Built once in the constructor with this binding and source id 1, then reused for every bind.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback37;

  public LayoutLoginRegisterCardBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views carry binding tags: slot 0 is the root LinearLayout and slot 1 the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutLoginRegisterCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback37 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is part of both masks tested in executeBindings, so a full invalidate redoes the
        // visibility and the listener.
        mDirtyFlags = 0x4L;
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
    // Two variable ids are recognised. Any other id returns false and changes nothing.
    if (BR.onLoginOrRegister == variableId) {
      setOnLoginOrRegister((Function0<Unit>) variable);
    }
    else if (BR.isVisible == variableId) {
      setIsVisible((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnLoginOrRegister(@Nullable Function0<Unit> OnLoginOrRegister) {
    this.mOnLoginOrRegister = OnLoginOrRegister;
    synchronized(this) {
      // executeBindings never tests bit 0x1, so this rebind touches no view; the new callback is
      // picked up by the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onLoginOrRegister);
    super.requestRebind();
  }

  @Override
  public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
    this.mIsVisible = IsVisible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isVisible);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isVisible = mIsVisible;
    boolean isVisibleViewDataBindingSafeUnboxIsVisible = false;
    // Example: null or FALSE unboxes to false and TRUE to true. Because the mask is 0x6, a
    // callback-only change (0x1) skips this step.
    if ((dirtyFlags & 0x6L) != 0) {
        // read isVisibleViewDataBindingSafeUnboxIsVisible
        isVisibleViewDataBindingSafeUnboxIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ButtonBindings.setVisible(this.mboundView0, isVisibleViewDataBindingSafeUnboxIsVisible);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only after invalidateAll, normally once after construction, since the listener object
      // never changes.
      this.mboundView1.setOnClickListener(mCallback37);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // onLoginOrRegister != null
    boolean onLoginOrRegisterJavaLangObjectNull = false;
    // onLoginOrRegister
    Function0<Unit> onLoginOrRegister = mOnLoginOrRegister;

    // The callback is read into a local once, so a setter running concurrently cannot clear it
    // between the check and the call. With no callback set, the click does nothing.
    onLoginOrRegisterJavaLangObjectNull = (onLoginOrRegister) != (null);
    if (onLoginOrRegisterJavaLangObjectNull) {
            onLoginOrRegister.invoke();
    }
  }
}
