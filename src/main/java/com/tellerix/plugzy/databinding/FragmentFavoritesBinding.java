/*
 * Declares the favorites screen's binding type. It exposes the list and toolbar views and holds
 * the fragment and view model as bindable variables, leaving their setters to a subclass that also
 * schedules the rebind. The static inflate and bind methods all end in inflateInternal or the base
 * bind with the fragment_favorites layout, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.favorites.FavoritesFragment;
import com.tellerix.plugzy.ui.favorites.FavoritesViewModel;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FavoritesFragment mFragment;

  @Bindable
  protected FavoritesViewModel mViewModel;

  /**
   * Views arrive already located by the subclass; _localFieldCount is the number of observable
   * slots the base class reserves for this binding.
   */
  public FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFavorites, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFavorites = rvFavorites;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable FavoritesFragment fragment);

  @Nullable
  public FavoritesFragment getFragment() {
    // This only returns the stored field, which stays null until setFragment runs.
    return mFragment;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind, so views change when
   * the binding pass runs.
   */
  public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

  @Nullable
  public FavoritesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and attachToRoot false, so the returned root is not attached to
    // any view group and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the instance of DataBindingComponent from DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the instance of DataBindingComponent from DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the instance of DataBindingComponent from DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree rather than inflating one; the layout id tells the base
    // class which layout the views came from.
    return (FragmentFavoritesBinding)bind(component, view, R.layout.fragment_favorites);
  }
}
