/*
 * Declares the binding for the main activity layout. It holds the layout's two views and offers
 * inflate and bind entry points, each of which passes the default binding component.
 */
package com.tellerix.plugzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.tellerix.plugzy.R;

/**
 * Binding for activity_main: the navigation host and the bottom navigation, no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final FragmentContainerView container;

  /**
   * The local field count goes to ViewDataBinding. The subclass supplies the two views from its
   * mapped bindings.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavView, FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.container = container;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view gets root's layout params but is not added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view takes no layout params from a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Goes through the mapper for R.layout.activity_main, and the cast assumes the view's tag
    // belongs to that layout.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
