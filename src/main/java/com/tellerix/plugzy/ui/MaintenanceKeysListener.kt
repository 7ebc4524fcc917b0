/*
 * Reacts to remote-config key updates. When either maintenance key changed, the maintenance flag
 * is on and SplashFragment.shown is false, it parses the localized maintenance texts and emits a
 * DisplayMaintenance event through the view model.
 */
package com.tellerix.plugzy.ui

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tellerix.plugzy.data.firebase.RemoteConfigManager
import com.tellerix.plugzy.data.model.remoteconfig.MaintenanceTexts
import com.tellerix.plugzy.ui.splash.SplashFragment
import config.LocalizedTexts
import java.util.Locale
import main.MainConfigEvent

internal class MaintenanceKeysListener(private val viewModel: MainViewModel) : (Set<String>) -> Unit {

    override fun invoke(updatedKeys: Set<String>) {
        // Example: {"NX_APP_VERSION"} is ignored, but {"NX_MAINTENANCE_TEXTS"} alone still
        // rechecks the flag.
        if (updatedKeys.contains("NX_IS_MAINTENANCE") || updatedKeys.contains("NX_MAINTENANCE_TEXTS")) {
            // The flag is read from the current config, not from the update set.
            if (RemoteConfigManager.getRemoteConfig().getBoolean("NX_IS_MAINTENANCE") && !SplashFragment.shown) {

                // Parse and use maintenance texts if maintenance is on
                val maintenanceTexts = Gson().fromJson<LocalizedTexts<MaintenanceTexts>>(
                    RemoteConfigManager.getConfigValue("NX_MAINTENANCE_TEXTS"),
                    object : TypeToken<LocalizedTexts<MaintenanceTexts>>() {}.type
                ).run {
                    // Only language "tr" selects tr; any other, such as "en", uses other.
                    when (Locale.getDefault().language) {
                        "tr" -> tr // Turkish
                        else -> other // Other
                    }
                }

                viewModel.emitEvent { MainConfigEvent.DisplayMaintenance(maintenanceTexts) }
            }
        }
    }

}
