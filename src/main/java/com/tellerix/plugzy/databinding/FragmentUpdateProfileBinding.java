/*
 * Declares the update profile screen binding. inflate and bind create it for
 * R.layout.fragment_update_profile. The constructor stores the save button, the two toast include
 * bindings and the toolbar, and a subclass supplies the setters for the fragment and view model
 * variables.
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

import com.google.android.material.button.MaterialButton;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.profile.updateprofile.UpdateProfileFragment;
import com.tellerix.plugzy.ui.profile.updateprofile.UpdateProfileViewModel;

/**
 * Abstract binding for fragment_update_profile: the save button, the two toast includes and the
 * toolbar, plus the fragment and view model variables.
 */
public abstract class FragmentUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btSave;

  /**
   * The binding of an included layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final ToastSaveChangesFailBinding toastFail;

  @NonNull
  public final ToastSaveChangesSuccessBinding toastSuccess;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setter, so it is null until setFragment is called.
   */
  @Bindable
  protected UpdateProfileFragment mFragment;

  @Bindable
  protected UpdateProfileViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   */
  public FragmentUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btSave, ToastSaveChangesFailBinding toastFail,
      ToastSaveChangesSuccessBinding toastSuccess, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.toastFail = toastFail;
    this.toastSuccess = toastSuccess;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable UpdateProfileFragment fragment);

  @Nullable
  public UpdateProfileFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable UpdateProfileViewModel viewModel);

  @Nullable
  public UpdateProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding made for the inflated layout, attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentUpdateProfileBinding>inflateInternal(inflater, R.layout.fragment_update_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the root element's layout params from the file are not
    // applied.
    return ViewDataBinding.<FragmentUpdateProfileBinding>inflateInternal(inflater, R.layout.fragment_update_profile, null, false, component);
  }

  public static FragmentUpdateProfileBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpdateProfileBinding)bind(component, view, R.layout.fragment_update_profile);
  }
}
