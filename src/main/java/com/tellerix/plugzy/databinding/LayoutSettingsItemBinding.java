/*
 * Typed holder for the settings row layout. It exposes the icon, title and detail views as public
 * fields and declares no bindable variables, so callers fill the views directly. Instances come
 * from the static inflate overloads, which inflate R.layout.layout_settings_item, or from bind on
 * an existing root. Every overload passes through ViewDataBinding with that layout id and either
 * the default or a given component.
 */
package com.tellerix.plugzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerix.plugzy.R;

public abstract class LayoutSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views it located by id, and they are declared non-null.
   */
  public LayoutSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDetail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsItemBinding>inflateInternal(inflater, R.layout.layout_settings_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root stays detached, so its layout_ attributes are not applied.
    return ViewDataBinding.<LayoutSettingsItemBinding>inflateInternal(inflater, R.layout.layout_settings_item, null, false, component);
  }

  public static LayoutSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, and the cast assumes the binding built for that id is
    // of this type.
    return (LayoutSettingsItemBinding)bind(component, view, R.layout.layout_settings_item);
  }
}
