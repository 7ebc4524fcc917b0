/*
 * Declares the settings screen binding. inflate and bind create it for R.layout.fragment_settings,
 * and a subclass supplies the setters that store the fragment and the view model and refresh the
 * views.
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

import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.profile.settings.SettingsFragment;
import com.tellerix.plugzy.ui.profile.settings.SettingsViewModel;
import com.tellerix.plugzy.view.custom.SettingsItem;

/**
 * Abstract binding for fragment_settings: the language row (its detail shows the current
 * language) and the toolbar, plus the fragment and view model variables.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * The language row. The layout's two other rows are kept private by the subclass.
   */
  @NonNull
  public final SettingsItem siLanguage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through setFragment, so the getter returns null until then.
   */
  @Bindable
  protected SettingsFragment mFragment;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsItem siLanguage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.siLanguage = siLanguage;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable SettingsFragment fragment);

  @Nullable
  public SettingsFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view unattached, so the root element's layout params are
    // not applied.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
