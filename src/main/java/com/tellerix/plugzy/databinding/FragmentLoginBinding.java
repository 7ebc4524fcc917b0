/*
 * Defines the binding for the fragment_login layout. It exposes the inflated toolbar and holds a
 * LoginFragment and a LoginViewModel as bindable variables. Each inflate and bind overload fills
 * in the default component when none is given, then hands off to ViewDataBinding with
 * R.layout.fragment_login. The setters are abstract; FragmentLoginBindingImpl implements them and
 * marks which views need refreshing.
 */
package com.tellerix.plugzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.login.LoginFragment;
import com.tellerix.plugzy.ui.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @Bindable
  protected LoginFragment mFragment;

  @Bindable
  protected LoginViewModel mViewModel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The toolbar arrives already found by the subclass's view mapping. _localFieldCount is the
   * number of observable slots the subclass may register, which is six in
   * FragmentLoginBindingImpl.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @Nullable
  public LoginFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable LoginFragment fragment);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Every inflate path ends in a single inflateInternal call with R.layout.fragment_login, so
    // the layout id is chosen in one place per variant.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for the fragment_login layout id, so the cast expects a view that
    // was inflated from that layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
