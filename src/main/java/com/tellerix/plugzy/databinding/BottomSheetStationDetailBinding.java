/*
 * Declares the view fields and the two bindable variables for the bottom_sheet_station_detail
 * layout, plus static factories that inflate that layout or attach to an already inflated copy
 * through ViewDataBinding. A caller gets an instance from inflate or bind, then hands over a
 * StationDetailViewModel and a StationDetailBottomSheet through setViewModel and setFragment.
 * BottomSheetStationDetailBindingImpl implements those setters so that each one marks state dirty
 * and schedules a rebind. The public view fields are assigned once in the constructor and never
 * change afterwards.
 */
package com.tellerix.plugzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.stationdetail.StationDetailBottomSheet;
import com.tellerix.plugzy.ui.stationdetail.StationDetailViewModel;

public abstract class BottomSheetStationDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llCompassAdress;

  @NonNull
  public final RecyclerView rvSockets;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvStationName;

  /**
   * BottomSheetStationDetailBindingImpl writes this only inside setViewModel, which also sets the
   * dirty bit that makes the next pass reread it.
   */
  @Bindable
  protected StationDetailViewModel mViewModel;

  @Bindable
  protected StationDetailBottomSheet mFragment;

  /**
   * _localFieldCount tells the base class how many observable field slots the binding may watch;
   * BottomSheetStationDetailBindingImpl passes 10.
   */
  public BottomSheetStationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView ivCompass, ImageView ivLogo,
      LinearLayout linearLayout, LinearLayout llCompassAdress, RecyclerView rvSockets,
      TextView tvAddress, TextView tvStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivCompass = ivCompass;
    this.ivLogo = ivLogo;
    this.linearLayout = linearLayout;
    this.llCompassAdress = llCompassAdress;
    this.rvSockets = rvSockets;
    this.tvAddress = tvAddress;
    this.tvStationName = tvStationName;
  }

  public abstract void setViewModel(@Nullable StationDetailViewModel viewModel);

  @Nullable
  public StationDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable StationDetailBottomSheet fragment);

  @Nullable
  public StationDetailBottomSheet getFragment() {
    return mFragment;
  }

  @NonNull
  public static BottomSheetStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. Following LayoutInflater rules, root supplies layout
    // params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottom_sheet_station_detail and returns the binding created for
    // that layout, typed by the explicit type argument.
    return ViewDataBinding.<BottomSheetStationDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_station_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no parent layout params until
    // it is added somewhere.
    return ViewDataBinding.<BottomSheetStationDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_station_detail, null, false, component);
  }

  public static BottomSheetStationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetStationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from bottom_sheet_station_detail instead of inflating a
    // new one, and casts the result to this type.
    return (BottomSheetStationDetailBinding)bind(component, view, R.layout.bottom_sheet_station_detail);
  }
}
