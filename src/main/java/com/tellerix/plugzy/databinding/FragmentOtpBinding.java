/*
 * Declares the OTP screen binding, which exposes no views directly and holds only the fragment and
 * view model that the layout reads. Its static inflate and bind methods create or wrap a binding
 * for R.layout.fragment_otp, and the overloads without a component fetch DataBindingUtil's default
 * component and pass it on. Subclasses implement both setters.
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
import com.tellerix.plugzy.ui.otp.OtpFragment;
import com.tellerix.plugzy.ui.otp.OtpViewModel;

public abstract class FragmentOtpBinding extends ViewDataBinding {
  @Bindable
  protected OtpFragment mFragment;

  @Bindable
  protected OtpViewModel mViewModel;

  /**
   * There are no view fields to pass in; _localFieldCount is the number of observable slots the
   * subclass registers.
   */
  public FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable OtpFragment fragment);

  @Nullable
  public OtpFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable OtpViewModel viewModel);

  @Nullable
  public OtpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_otp and returns its binding, attaching the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view for the caller to place.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  public static FragmentOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_otp layout, and casts the result to this
    // type.
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
