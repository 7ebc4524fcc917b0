/*
 * Typed view holder for the generic dialog layout. It exposes the close, negative and positive
 * buttons as public fields and keeps the bound DialogProperties in a bindable field, which the
 * concrete subclass reads when it refreshes the views. Callers get an instance in one of two ways:
 * by inflating the layout through a static inflate overload, or by attaching to an already
 * inflated root with bind. Every overload ends in ViewDataBinding with
 * R.layout.layout_generic_dialog, so that layout id is what ties this class to its XML. New
 * properties go through the abstract setter, whose implementation marks the binding dirty and
 * schedules a rebind.
 */
package com.tellerix.plugzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellerix.plugzy.R;

import dialog.DialogProperties;

public abstract class LayoutGenericDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final MaterialButton btNegative;

  @NonNull
  public final MaterialButton btPositive;

  /**
   * Holds the last value passed to setDialogProperties, and getDialogProperties returns it
   * unchanged. Null is allowed and is the starting value.
   */
  @Bindable
  protected DialogProperties mDialogProperties;

  /**
   * The subclass supplies these views from the array that mapBindings filled. _localFieldCount is
   * the number of observable fields the binding watches, and the subclass passes 0.
   */
  public LayoutGenericDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btClose, MaterialButton btNegative, MaterialButton btPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btNegative = btNegative;
    this.btPositive = btPositive;
  }

  public abstract void setDialogProperties(@Nullable DialogProperties dialogProperties);

  @Nullable
  public DialogProperties getDialogProperties() {
    return mDialogProperties;
  }

  @NonNull
  public static LayoutGenericDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app's default DataBindingComponent when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGenericDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenericDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGenericDialogBinding>inflateInternal(inflater, R.layout.layout_generic_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGenericDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and any layout_ attributes on it are
    // not applied.
    return ViewDataBinding.<LayoutGenericDialogBinding>inflateInternal(inflater, R.layout.layout_generic_dialog, null, false, component);
  }

  public static LayoutGenericDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenericDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_generic_dialog tree, and the cast assumes
    // the binding built for that layout id is of this type.
    return (LayoutGenericDialogBinding)bind(component, view, R.layout.layout_generic_dialog);
  }
}
