/*
 * Turns an inflated layout's root view into its data binding object. getDataBinder looks the
 * layout id up in a fixed table of constructors, checks that the root view's tag names that same
 * layout, and only then builds the binding. getLayoutId turns a root tag into a layout id through
 * LayoutIdLookup, and getDataBinder uses it for that check. convertBrIdToString turns a bindable
 * variable id into its name. The table is filled once in the static block and only read
 * afterwards.
 */
package com.tellerix.plugzy;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.DataBindingPropertyNames;
import app.di.LayoutIdLookup;

import com.tellerix.plugzy.databinding.ActivityMainBindingImpl;
import com.tellerix.plugzy.databinding.BottomSheetFilterBindingImpl;
import com.tellerix.plugzy.databinding.BottomSheetStationDetailBindingImpl;
import com.tellerix.plugzy.databinding.DialogLoadingBindingImpl;
import com.tellerix.plugzy.databinding.FragmentContractBindingImpl;
import com.tellerix.plugzy.databinding.FragmentContractsBindingImpl;
import com.tellerix.plugzy.databinding.FragmentFavoritesBindingImpl;
import com.tellerix.plugzy.databinding.FragmentFilterBindingImpl;
import com.tellerix.plugzy.databinding.FragmentHomeBindingImpl;
import com.tellerix.plugzy.databinding.FragmentLandingBindingImpl;
import com.tellerix.plugzy.databinding.FragmentLanguageSelectionBindingImpl;
import com.tellerix.plugzy.databinding.FragmentLoginBindingImpl;
import com.tellerix.plugzy.databinding.FragmentMaintenanceBindingImpl;
import com.tellerix.plugzy.databinding.FragmentNotificationsBindingImpl;
import com.tellerix.plugzy.databinding.FragmentOtpBindingImpl;
import com.tellerix.plugzy.databinding.FragmentProfileBindingImpl;
import com.tellerix.plugzy.databinding.FragmentSearchBindingImpl;
import com.tellerix.plugzy.databinding.FragmentSettingsBindingImpl;
import com.tellerix.plugzy.databinding.FragmentSplashBindingImpl;
import com.tellerix.plugzy.databinding.FragmentUpdateProfileBindingImpl;
import com.tellerix.plugzy.databinding.ItemFilterBindingImpl;
import com.tellerix.plugzy.databinding.ItemNotificationBindingImpl;
import com.tellerix.plugzy.databinding.ItemSocketBindingImpl;
import com.tellerix.plugzy.databinding.ItemStationBindingImpl;
import com.tellerix.plugzy.databinding.LayoutGenericDialogBindingImpl;
import com.tellerix.plugzy.databinding.LayoutLoginRegisterCardBindingImpl;
import com.tellerix.plugzy.databinding.LayoutSettingsItemBindingImpl;
import com.tellerix.plugzy.databinding.ToastSaveChangesFailBindingImpl;
import com.tellerix.plugzy.databinding.ToastSaveChangesSuccessBindingImpl;

import java.util.function.BiFunction;

/**
 * Maps each data binding layout to its binding class. Its inner lookups are app.di.LayoutIdLookup
 * (root tag "layout/<name>_0" to layout id) and app.di.DataBindingPropertyNames (BR id to name).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, each value a constructor taking the component and the root view.
   * The initial capacity of 29 equals the number of entries the static block puts in.
   */
  private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new SparseArray<>(29);

  static {
    // Each entry pairs a layout with its binding implementation. A layout left out here makes
    // getDataBinder return null for it.
    BINDINGS.put(R.layout.activity_main, ActivityMainBindingImpl::new);
    BINDINGS.put(R.layout.bottom_sheet_filter, BottomSheetFilterBindingImpl::new);
    BINDINGS.put(R.layout.bottom_sheet_station_detail, BottomSheetStationDetailBindingImpl::new);
    BINDINGS.put(R.layout.dialog_loading, DialogLoadingBindingImpl::new);
    BINDINGS.put(R.layout.fragment_contract, FragmentContractBindingImpl::new);
    BINDINGS.put(R.layout.fragment_contracts, FragmentContractsBindingImpl::new);
    BINDINGS.put(R.layout.fragment_favorites, FragmentFavoritesBindingImpl::new);
    BINDINGS.put(R.layout.fragment_filter, FragmentFilterBindingImpl::new);
    BINDINGS.put(R.layout.fragment_home, FragmentHomeBindingImpl::new);
    BINDINGS.put(R.layout.fragment_landing, FragmentLandingBindingImpl::new);
    BINDINGS.put(R.layout.fragment_language_selection, FragmentLanguageSelectionBindingImpl::new);
    BINDINGS.put(R.layout.fragment_login, FragmentLoginBindingImpl::new);
    BINDINGS.put(R.layout.fragment_maintenance, FragmentMaintenanceBindingImpl::new);
    BINDINGS.put(R.layout.fragment_notifications, FragmentNotificationsBindingImpl::new);
    BINDINGS.put(R.layout.fragment_otp, FragmentOtpBindingImpl::new);
    BINDINGS.put(R.layout.fragment_profile, FragmentProfileBindingImpl::new);
    BINDINGS.put(R.layout.fragment_search, FragmentSearchBindingImpl::new);
    BINDINGS.put(R.layout.fragment_settings, FragmentSettingsBindingImpl::new);
    BINDINGS.put(R.layout.fragment_splash, FragmentSplashBindingImpl::new);
    BINDINGS.put(R.layout.fragment_update_profile, FragmentUpdateProfileBindingImpl::new);
    BINDINGS.put(R.layout.item_filter, ItemFilterBindingImpl::new);
    BINDINGS.put(R.layout.item_notification, ItemNotificationBindingImpl::new);
    BINDINGS.put(R.layout.item_socket, ItemSocketBindingImpl::new);
    BINDINGS.put(R.layout.item_station, ItemStationBindingImpl::new);
    BINDINGS.put(R.layout.layout_generic_dialog, LayoutGenericDialogBindingImpl::new);
    BINDINGS.put(R.layout.layout_login_register_card, LayoutLoginRegisterCardBindingImpl::new);
    BINDINGS.put(R.layout.layout_settings_item, LayoutSettingsItemBindingImpl::new);
    BINDINGS.put(R.layout.toast_save_changes_fail, ToastSaveChangesFailBindingImpl::new);
    BINDINGS.put(R.layout.toast_save_changes_success, ToastSaveChangesSuccessBindingImpl::new);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not in the table yields null at once, before the view or its tag is looked
    // at.
    BiFunction<DataBindingComponent, View, ViewDataBinding> binding = BINDINGS.get(layoutId);
    if (binding == null) {
      return null;
    }
    Object tag = view.getTag();
    // A root without a tag cannot be matched to any layout, so it fails here instead of being
    // bound to the wrong views.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The root's tag must be the one of this layout.
    if (getLayoutId(tag.toString()) != layoutId) {
      // The message names the expected layout by its resource entry name and shows the tag that
      // was actually found.
      throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId)
          + " is invalid. Received: " + tag);
    }
    // The constructor maps the views under the root and fills in the binding's fields.
    return binding.apply(component, view);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the lookup. Both a null tag and a tag that LayoutIdLookup does not hold end
    // up as 0.
    Integer layoutId = tag == null ? null : LayoutIdLookup.layoutIds.get(tag);
    // 0 is never a valid resource id, so an unknown tag never equals a real layout id and
    // getDataBinder throws for it.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The local id is a BR value. For example, BR.viewModel is 9, so this asks the names table for
    // entry 9.
    return DataBindingPropertyNames.names.get(localId);
  }
}
