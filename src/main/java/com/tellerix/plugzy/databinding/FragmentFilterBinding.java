/*
 * Base type for the filter screen's layout binding. It holds the views the layout exposes (apply
 * button, reset text, filter list, toolbar and the included toast binding) and two bound
 * variables, a FilterFragment and a FilterViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_filter, so the object returned is
 * the concrete binding for that layout. Callers supply the fragment and view model through the
 * abstract setters, and the getters only read back the stored fields.
 */
package com.tellerix.plugzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.home.filter.dialog.FilterFragment;
import com.tellerix.plugzy.ui.home.filter.dialog.FilterViewModel;

public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btApplyFilter;

  @NonNull
  public final TextView btResetFilter;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final ToastSaveChangesSuccessBinding toast;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass reads this during each bind pass, so assign it through setFragment rather than
   * directly so that a rebind is scheduled.
   */
  @Bindable
  protected FilterFragment mFragment;

  @Bindable
  protected FilterViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and the view arguments
   * come from the mapped layout and are stored as given.
   */
  public FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btApplyFilter, TextView btResetFilter, RecyclerView rvFilters,
      ToastSaveChangesSuccessBinding toast, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btApplyFilter = btApplyFilter;
    this.btResetFilter = btResetFilter;
    this.rvFilters = rvFilters;
    this.toast = toast;
    this.toolbar = toolbar;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  /**
   * Binds a view that was already inflated, and the cast in the deprecated overload assumes that
   * view came from fragment_filter.
   */
  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }

  /**
   * The implementation stores the fragment, marks it dirty and requests a rebind, which refreshes
   * the list adapter and the toolbar up-navigation.
   */
  public abstract void setFragment(@Nullable FilterFragment fragment);

  @Nullable
  public FilterFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }
}
