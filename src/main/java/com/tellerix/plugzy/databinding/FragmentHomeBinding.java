/*
 * Base type for the home screen's layout binding. It exposes the included login/register card
 * binding, a linear progress indicator and the map's fragment container, plus one bound
 * HomeViewModel. Every static inflate and bind method resolves to R.layout.fragment_home through
 * ViewDataBinding. Callers set the view model through the abstract setter, which the concrete
 * binding for this layout implements, and getViewModel only reads the stored field.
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
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutLoginRegisterCardBinding include;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final FragmentContainerView mapView;

  /**
   * Returned by getViewModel, and assigned only through the abstract setViewModel.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The three view arguments are stored as given, and _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass tracks.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLoginRegisterCardBinding include, LinearProgressIndicator linearProgressIndicator,
      FragmentContainerView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.linearProgressIndicator = linearProgressIndicator;
    this.mapView = mapView;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds a view that was already inflated, and the cast in the deprecated overload assumes that
   * view came from fragment_home.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
