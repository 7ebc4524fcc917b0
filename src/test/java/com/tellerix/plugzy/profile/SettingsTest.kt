/*
 * Exercises the settings screen reached from the signed-in profile tab: the language row's texts,
 * the notification row's system intent, and account deletion, confirmed or cancelled. For the
 * deletion test, the backend's BASE_URL config points at a GateProxy so the loading dialog can be
 * seen before release() is called. The test then follows the account-deleted dialog to landing and
 * checks both the backend and the stored sign-in.
 */
package com.tellerix.plugzy.profile

import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.tellerix.plugzy.R
import com.tellerix.plugzy.view.custom.SettingsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job P4: the settings screen (language row, notification settings, delete account). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : ProfileTestSupport() {

    private fun openSettings() {
        signIn()
        startApp()
        openProfileTab()
        // Profile row 2 is the settings row; waiting for the new view keeps rows() from reading
        // the profile screen.
        views(SettingsItem::class.java)[2].performClick()
        waitUntil { currentDestination() == R.id.settingsFragment && currentFragment()?.view != null }
    }

    /**
     * On this screen: 0 language, 1 notification settings, 2 delete account.
     */
    private fun rows() = views(SettingsItem::class.java)

    private fun texts(row: SettingsItem) = views(TextView::class.java, row).map { it.text.toString() }

    /**
     * False when there is no dialog, window or decor view; otherwise true only if the decor holds
     * a CircularProgressIndicator.
     */
    private fun isLoadingDialog(dialog: Dialog?) =
        dialog?.window?.decorView?.let { views(CircularProgressIndicator::class.java, it).isNotEmpty() } == true

    @Test
    fun theLanguageRowShowsTheCurrentLanguage() {
        openSettings()
        // Exactly two texts: the row's label and the current language's name.
        assertEquals(listOf("Language", "English"), texts(rows()[0]))
    }

    @Test
    fun theNotificationRowOpensTheAppNotificationSettings() {
        openSettings()
        rows()[1].performClick()
        idle()
        // The intent the activity last started, which the notification row should have sent.
        val intent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        assertEquals(activity.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun deleteAccountAsksDeletesInTheBackendAndLandsOnLandingSignedOut() {
        // BASE_URL is set to the proxy before openSettings starts the app, so the app's
        // user/profile call goes through it.
        val proxy = GateProxy(backend.url(), "user/profile")
        try {
            backend.setConfig("BASE_URL", proxy.url)
            openSettings()
            rows()[2].performClick()
            // btNegative confirms deletion, just as it confirms logout on the profile screen.
            clickDialogButton(genericDialog(), R.id.btNegative)
            // The loading dialog shows while the backend deletes the account.
            waitUntil { isLoadingDialog(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing }
            // Kept so the next wait can tell the loading dialog apart from the one that replaces
            // it, by identity.
            val loading = ShadowDialog.getLatestDialog()
            proxy.release()
            waitUntil { !loading.isShowing && ShadowDialog.getLatestDialog() !== loading && ShadowDialog.getLatestDialog().isShowing }
            val deleted = genericDialog()
            // first throws if no text matches, so this fails when the title is missing.
            assertEquals(activity.getString(R.string.dialog_title_account_deleted),
                views(TextView::class.java, deleted.window!!.decorView).map { it.text.toString() }
                    .first { it == activity.getString(R.string.dialog_title_account_deleted) })
            val request = backend.requests().last { it.path.endsWith("user/profile") }
            assertEquals("DELETE", request.method)
            // The backend no longer issues tokens for the deleted user's phone.
            assertNull(backend.issueTokens(AYSE_PHONE))
            clickDialogButton(deleted, R.id.btPositive)
            waitUntil { currentDestination() == R.id.landingFragment }
            assertNull(storedUser())
            assertNull(storedAccessToken())
        } finally {
            // Stops the proxy even when an assertion above fails.
            proxy.stop()
        }
    }

    @Test
    fun cancellingDeleteAccountKeepsEverything() {
        openSettings()
        rows()[2].performClick()
        val dialog = genericDialog()
        clickDialogButton(dialog, R.id.btPositive)
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(R.id.settingsFragment, currentDestination())
        // No user/profile request of any method reached the backend.
        assertTrue(backend.requests().none { it.path.endsWith("user/profile") })
        assertNotNull(backend.issueTokens(AYSE_PHONE))
        assertNotNull(storedUser())
        assertNotNull(storedAccessToken())
    }
}
