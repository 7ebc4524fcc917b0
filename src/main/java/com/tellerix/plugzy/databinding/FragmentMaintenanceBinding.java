/*
 * Defines the binding for the fragment_maintenance layout. It holds a MaintenanceFragment and a
 * MaintenanceViewModel as bindable variables and has no view fields. Each inflate and bind
 * overload fills in the default component when none is given, then hands off to ViewDataBinding
 * with R.layout.fragment_maintenance. The setters are abstract, so a subclass decides how setting
 * a variable refreshes the views.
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
import com.tellerix.plugzy.ui.maintenance.MaintenanceFragment;
import com.tellerix.plugzy.ui.maintenance.MaintenanceViewModel;

public abstract class FragmentMaintenanceBinding extends ViewDataBinding {
  @Bindable
  protected MaintenanceFragment mFragment;

  @Bindable
  protected MaintenanceViewModel mViewModel;

  /**
   * No views are passed up here, unlike the login binding; _localFieldCount sizes the slots a
   * subclass can register observables in.
   */
  public FragmentMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MaintenanceFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable MaintenanceFragment fragment);

  @Nullable
  public MaintenanceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MaintenanceViewModel viewModel);

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Every inflate path ends in a single inflateInternal call with R.layout.fragment_maintenance.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceBinding>inflateInternal(inflater, R.layout.fragment_maintenance, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentMaintenanceBinding>inflateInternal(inflater, R.layout.fragment_maintenance, null, false, component);
  }

  public static FragmentMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for the fragment_maintenance layout id, so the cast expects a view
    // that was inflated from that layout.
    return (FragmentMaintenanceBinding)bind(component, view, R.layout.fragment_maintenance);
  }
}
