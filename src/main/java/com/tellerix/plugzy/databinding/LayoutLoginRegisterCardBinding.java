/*
 * Typed holder for the login-or-register card layout. It exposes no view fields, only two bindable
 * variables: a nullable Boolean for the card's visibility and a no-argument Kotlin callback for
 * the card's button. The concrete subclass implements both setters, so assignments pass through it
 * to mark the binding dirty and schedule a refresh. Static inflate and bind overloads all route to
 * ViewDataBinding with R.layout.layout_login_register_card, either inflating a fresh tree or
 * attaching to an existing one.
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

public abstract class LayoutLoginRegisterCardBinding extends ViewDataBinding {
  /**
   * Boxed so it can be null; the subclass unboxes null as false when it binds visibility.
   */
  @Bindable
  protected Boolean mIsVisible;

  /**
   * The subclass reads this at click time, so replacing it takes effect on the next click without
   * rebinding the button.
   */
  @Bindable
  protected Function0<Unit> mOnLoginOrRegister;

  public LayoutLoginRegisterCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setOnLoginOrRegister(@Nullable Function0<Unit> onLoginOrRegister);

  @Nullable
  public Function0<Unit> getOnLoginOrRegister() {
    return mOnLoginOrRegister;
  }

  @NonNull
  public static LayoutLoginRegisterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoginRegisterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginRegisterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginRegisterCardBinding>inflateInternal(inflater, R.layout.layout_login_register_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLoginRegisterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached and its layout_ attributes are not applied.
    return ViewDataBinding.<LayoutLoginRegisterCardBinding>inflateInternal(inflater, R.layout.layout_login_register_card, null, false, component);
  }

  public static LayoutLoginRegisterCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginRegisterCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, and the cast assumes the binding built for that id is
    // of this type.
    return (LayoutLoginRegisterCardBinding)bind(component, view, R.layout.layout_login_register_card);
  }
}
