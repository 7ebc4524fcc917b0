/*
 * Declares the binding for the search screen layout. It exposes the search field and the result
 * list as final views. The search fragment and its view model are bindable variables, with
 * abstract setters and plain getters. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_search, and the shorter overloads supply the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.home.search.SearchFragment;
import com.tellerix.plugzy.ui.home.search.SearchViewModel;

/**
 * Abstract binding for R.layout.fragment_search: the search field, the result list and the two
 * variables. The progress bar and the empty view are held only by the subclass.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so it stays the same view for the whole life of the binding.
   */
  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @Bindable
  protected SearchFragment mFragment;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * The subclass passes in the views after mapping, and the field count goes on to
   * ViewDataBinding.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etSearch, RecyclerView rvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvSearch = rvSearch;
  }

  /**
   * Abstract here. getFragment returns null until mFragment is assigned.
   */
  public abstract void setFragment(@Nullable SearchFragment fragment);

  @Nullable
  public SearchFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract here. getViewModel returns null until mViewModel is assigned.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's tag matches fragment_search. In the mapper above,
    // getDataBinder throws for any other tag.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
