/*
 * Declares the data binding type for the toast_save_changes_success layout, exposing one bindable
 * close callback. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with this layout's id; the non-deprecated ones only add DataBindingUtil's
 * default component. Reading onClose goes through getOnClose, while writing it is left to a
 * concrete subclass that also schedules the rebind.
 */
package com.tellerix.plugzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellerix.plugzy.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("unused")
public abstract class ToastSaveChangesSuccessBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setOnClose and may be null; the implementation reads it at click
   * time rather than copying it into a view.
   */
  @Bindable
  protected Function0<Unit> mOnClose;

  @NonNull
  public static ToastSaveChangesSuccessBinding bind(@NonNull final View rootView) {
 return bind(rootView, androidx.databinding.DataBindingUtil.getDefaultComponent());
 }
  @NonNull
  public static ToastSaveChangesSuccessBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
 return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
 }
  @Deprecated
  @NonNull
  public static ToastSaveChangesSuccessBinding bind(@NonNull final View rootView,
      @Nullable final Object component) {
    // The layout id is passed along so the view is bound as this specific layout.
    return bind(component, rootView, R.layout.toast_save_changes_success);
  }
  @Deprecated
  @NonNull
  public static ToastSaveChangesSuccessBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return inflateInternal(inflater, R.layout.toast_save_changes_success, root, attachToRoot, component);
  }
  @NonNull
  public static ToastSaveChangesSuccessBinding inflate(@NonNull final LayoutInflater inflater) {
 return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
 }
  @Deprecated
  @NonNull
  public static ToastSaveChangesSuccessBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached and the caller
    // must attach it.
    return inflateInternal(inflater, R.layout.toast_save_changes_success, null, false, component);
  }

  public ToastSaveChangesSuccessBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Function0<Unit> getOnClose() {
    return mOnClose;
  }

  /**
   * Implementations must store the value in mOnClose so that getOnClose and click handling see it.
   */
  public abstract void setOnClose(@Nullable final Function0<Unit> onClose);
}
