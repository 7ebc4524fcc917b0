/*
 * Static lookup from layout keys of the form "layout/<name>_0" to the matching R.layout int id.
 * The map is filled once, when the class is initialised, and is read through the public field.
 */
package app.di;

import com.tellerix.plugzy.R;

import java.util.HashMap;

public abstract class LayoutIdLookup {
  /**
   * Sized at 29, the number of entries put below. A key not in the map, such as a name without the
   * "_0" suffix, gives null from get, and unboxing that null to int throws a NullPointerException.
   */
  public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(29);

  static {
    // Each key is the layout's resource name placed between "layout/" and "_0". For example,
    // "layout/fragment_home_0" yields R.layout.fragment_home, and a layout not listed here cannot
    // be found.
    layoutIds.put("layout/activity_main_0", R.layout.activity_main);
    layoutIds.put("layout/bottom_sheet_filter_0", R.layout.bottom_sheet_filter);
    layoutIds.put("layout/bottom_sheet_station_detail_0", R.layout.bottom_sheet_station_detail);
    layoutIds.put("layout/dialog_loading_0", R.layout.dialog_loading);
    layoutIds.put("layout/fragment_contract_0", R.layout.fragment_contract);
    layoutIds.put("layout/fragment_contracts_0", R.layout.fragment_contracts);
    layoutIds.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
    layoutIds.put("layout/fragment_filter_0", R.layout.fragment_filter);
    layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
    layoutIds.put("layout/fragment_landing_0", R.layout.fragment_landing);
    layoutIds.put("layout/fragment_language_selection_0", R.layout.fragment_language_selection);
    layoutIds.put("layout/fragment_login_0", R.layout.fragment_login);
    layoutIds.put("layout/fragment_maintenance_0", R.layout.fragment_maintenance);
    layoutIds.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
    layoutIds.put("layout/fragment_otp_0", R.layout.fragment_otp);
    layoutIds.put("layout/fragment_profile_0", R.layout.fragment_profile);
    layoutIds.put("layout/fragment_search_0", R.layout.fragment_search);
    layoutIds.put("layout/fragment_settings_0", R.layout.fragment_settings);
    layoutIds.put("layout/fragment_splash_0", R.layout.fragment_splash);
    layoutIds.put("layout/fragment_update_profile_0", R.layout.fragment_update_profile);
    layoutIds.put("layout/item_filter_0", R.layout.item_filter);
    layoutIds.put("layout/item_notification_0", R.layout.item_notification);
    layoutIds.put("layout/item_socket_0", R.layout.item_socket);
    layoutIds.put("layout/item_station_0", R.layout.item_station);
    layoutIds.put("layout/layout_generic_dialog_0", R.layout.layout_generic_dialog);
    layoutIds.put("layout/layout_login_register_card_0", R.layout.layout_login_register_card);
    layoutIds.put("layout/layout_settings_item_0", R.layout.layout_settings_item);
    layoutIds.put("layout/toast_save_changes_fail_0", R.layout.toast_save_changes_fail);
    layoutIds.put("layout/toast_save_changes_success_0", R.layout.toast_save_changes_success);
  }
}
