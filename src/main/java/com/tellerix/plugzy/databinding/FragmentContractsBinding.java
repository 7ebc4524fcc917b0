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
import com.tellerix.plugzy.ui.profile.contracts.ContractsFragment;
import com.tellerix.plugzy.ui.profile.contracts.ContractsViewModel;

/**
 * Abstract binding for R.layout.fragment_contracts. It exposes the toolbar plus the fragment and
 * view-model variables. Views without ids are held only by the subclass.
 */
public abstract class FragmentContractsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ContractsFragment mFragment;

  @Bindable
  protected ContractsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The subclass
   * passes 1, for the loading flag.
   */
  public FragmentContractsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Implementations mark the fragment dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setFragment(@Nullable ContractsFragment fragment);

  @Nullable
  public ContractsFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations mark the view model dirty and schedule a rebind. A null view model makes the
   * loading flag read as false and makes clicks do nothing.
   */
  public abstract void setViewModel(@Nullable ContractsViewModel viewModel);

  @Nullable
  public ContractsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContractsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the instance of DataBindingComponent from DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id fragment_contracts.
    return ViewDataBinding.<FragmentContractsBinding>inflateInternal(inflater, R.layout.fragment_contracts, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the instance of DataBindingComponent from DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContractsBinding>inflateInternal(inflater, R.layout.fragment_contracts, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the instance of DataBindingComponent from DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static FragmentContractsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the view is matched against fragment_contracts before the result
    // is cast.
    return (FragmentContractsBinding)bind(component, view, R.layout.fragment_contracts);
  }
}
