package com.tellerix.plugzy.ui

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tellerix.plugzy.data.firebase.RemoteConfigManager
import config.AppVersionConfig
import config.AppVersionTextsWrapper
import java.util.Locale
import main.MainConfigEvent

internal class VersionKeysListener(private val viewModel: MainViewModel) : (Set<String>) -> Unit {

    override fun invoke(updatedKeys: Set<String>) {
        // A change to NX_APP_VERSION_TEXTS alone does not re-trigger the dialog; only a version
        // key update does.
        if (updatedKeys.contains("NX_APP_VERSION")) {
            // Parse data from app version json
            val appVersionConfig = Gson().fromJson(
                RemoteConfigManager.getConfigValue("NX_APP_VERSION"),
                AppVersionConfig::class.java
            )
            // When both flags are set, the major texts are chosen.
            val isMajor = appVersionConfig.isMajorUpdate

            // Show the update dialog for either kind of update
            if (appVersionConfig.isMinorUpdate || isMajor) {
                // Parse corresponding data for promoted version
                val appVersionTexts = Gson().fromJson<AppVersionTextsWrapper>(
                    RemoteConfigManager.getConfigValue("NX_APP_VERSION_TEXTS"),
                    object : TypeToken<AppVersionTextsWrapper>() {}.type
                ).run {

                    (if (isMajor) major else minor).run {
                        // Only the "tr" language code gets Turkish texts; every other locale gets
                        // the other texts.
                        when (Locale.getDefault().language) {
                            "tr" -> tr // Turkish
                            else -> other // Other
                        }
                    }
                }

                // Emit event if it is necessary to display alert dialog
                viewModel.emitEvent {
                    MainConfigEvent.DisplayUpdateRequiredAlertDialog(appVersionTexts)
                }
            }
        }
    }

}
