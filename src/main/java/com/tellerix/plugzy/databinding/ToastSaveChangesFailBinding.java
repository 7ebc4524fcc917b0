/*
 * Typed holder for the save-failure toast layout, with one bindable variable: a no-argument Kotlin
 * callback run when the toast's button is clicked. The concrete subclass implements setOnClose, so
 * setting the callback goes through it, and getOnClose returns the stored reference. Static
 * inflate overloads inflate R.layout.toast_save_changes_fail, and bind attaches to an existing
 * root, all through ViewDataBinding.
 */
package com.tellerix.plugzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerix.plugzy.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ToastSaveChangesFailBinding extends ViewDataBinding {
  @Bindable
  protected Function0<Unit> mOnClose;

  /**
   * _localFieldCount counts observable fields the binding watches, and the subclass passes 0.
   */
  public ToastSaveChangesFailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClose(@Nullable Function0<Unit> onClose);

  @Nullable
  public Function0<Unit> getOnClose() {
    return mOnClose;
  }

  @NonNull
  public static ToastSaveChangesFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastSaveChangesFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastSaveChangesFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastSaveChangesFailBinding>inflateInternal(inflater, R.layout.toast_save_changes_fail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToastSaveChangesFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToastSaveChangesFailBinding>inflateInternal(inflater, R.layout.toast_save_changes_fail, null, false, component);
  }

  public static ToastSaveChangesFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastSaveChangesFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, and the cast assumes the binding built for that id is
    // of this type.
    return (ToastSaveChangesFailBinding)bind(component, view, R.layout.toast_save_changes_fail);
  }
}
