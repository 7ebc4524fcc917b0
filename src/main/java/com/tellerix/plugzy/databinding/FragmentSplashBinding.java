/*
 * Declares the splash screen binding, which has no variables and no view fields. inflate and bind
 * create it for R.layout.fragment_splash using DataBindingUtil's default component.
 */
package com.tellerix.plugzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.tellerix.plugzy.R;

/**
 * Binding for fragment_splash, which declares no variables and exposes no view fields.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the inflated view stays unattached.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_splash.
    return (FragmentSplashBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_splash);
  }
}
