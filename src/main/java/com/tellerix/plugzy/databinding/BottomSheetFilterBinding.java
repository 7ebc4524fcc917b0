/*
 * Declares the binding for the filter bottom sheet layout. The binding exposes no views but
 * carries the sheet fragment and its view model as bindable variables. The short inflate and bind
 * overloads forward to the deprecated ones with the default binding component, and those reach
 * ViewDataBinding with R.layout.bottom_sheet_filter.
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
import com.tellerix.plugzy.ui.home.filter.bottomsheet.FilterBottomSheet;
import com.tellerix.plugzy.ui.home.filter.bottomsheet.FilterBottomSheetViewModel;

/**
 * Binding for R.layout.bottom_sheet_filter. The layout has no view ids; the fragment and the view
 * model are its bound variables.
 */
public abstract class BottomSheetFilterBinding extends ViewDataBinding {
  /**
   * Read here only through getFragment, and no code in this class assigns it.
   */
  @Bindable
  protected FilterBottomSheet mFragment;

  @Bindable
  protected FilterBottomSheetViewModel mViewModel;

  /**
   * There are no view fields to pass, because the layout has no view ids.
   */
  public BottomSheetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers never need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is typed as Object and handed on unchanged.
    return ViewDataBinding.<BottomSheetFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter, null, false, component);
  }

  public static BottomSheetFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the binding class that is registered for this
    // layout.
    return (BottomSheetFilterBinding)bind(component, view, R.layout.bottom_sheet_filter);
  }

  /**
   * Abstract here. getFragment returns null until mFragment is assigned.
   */
  public abstract void setFragment(@Nullable FilterBottomSheet fragment);

  @Nullable
  public FilterBottomSheet getFragment() {
    return mFragment;
  }

  /**
   * Abstract here. getViewModel returns null until mViewModel is assigned.
   */
  public abstract void setViewModel(@Nullable FilterBottomSheetViewModel viewModel);

  @Nullable
  public FilterBottomSheetViewModel getViewModel() {
    return mViewModel;
  }
}
