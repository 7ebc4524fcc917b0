package main

import app.dialog.ToastMessage
import com.tellerix.plugzy.data.model.remoteconfig.MaintenanceTexts
import config.AppVersionTexts

/** What a live Remote Config update asks the main activity to show. */
sealed class MainConfigEvent : ToastMessage() {
    class DisplayMaintenance(@JvmField val maintenanceTexts: MaintenanceTexts) : MainConfigEvent()
    class DisplayUpdateRequiredAlertDialog(@JvmField val versionTexts: AppVersionTexts) : MainConfigEvent()
}
