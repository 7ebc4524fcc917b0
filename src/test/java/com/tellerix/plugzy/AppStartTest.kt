/*
 * Robolectric tests of app start-up against the stub backend. Each test seeds tokens or remote
 * config, starts MainActivity, and polls the navigation destination, the window texts or the
 * latest dialog until the expected screen shows. The private helpers read the current destination
 * id and find views by their visible text. After each test the backend is stopped and the default
 * locale is reset to English.
 */
package com.tellerix.plugzy

import androidx.appcompat.app.AlertDialog
import com.tellerix.plugzy.ui.MainActivity
import entity.TokenEntity
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a freshly started backend and
     * a reset splash flag.
     */
    private val app = AppHarness()

    @After
    fun stop() {
        app.stop()
        // The default locale is process-wide and would otherwise carry Turkish into later tests in
        // the same sandbox.
        Locale.setDefault(Locale.ENGLISH)
    }

    private fun MainActivity.destination() = navController.currentDestination?.id

    /**
     * Returns the first view in the tree below this one whose text contains the given text,
     * ignoring case, or null if there is none.
     */
    private fun android.view.View.findText(text: String): android.view.View? =
        ArrayList<android.view.View>().also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()

    private fun MainActivity.shows(text: String) = window.decorView.findText(text) != null

    private fun latestAlert() = ShadowDialog.getLatestDialog() as? AlertDialog

    private fun AlertDialog.shows(text: String) = window!!.decorView.findText(text) != null

    @Test
    fun appStartsOnTheSplashScreenThenLandingWithoutSignIn() {
        // Only create() is called here, so the destination can be checked before start and resume
        // let the splash move on.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        assertTrue(activity.application is PlugzyApp)
        assertEquals(R.id.splashFragment, activity.destination())
        controller.start().resume().visible()
        app.waitFor("landing") { activity.destination() == R.id.landingFragment }
    }

    @Test
    fun storedSignInIsRefreshedAndOpensHome() {
        app.signIn("905321112233")
        val activity = app.start()
        app.waitFor("home") { activity.destination() == R.id.homeFragment }
        // The first /auth request the backend sees must be the refresh, which shows the stored
        // refresh token was used first.
        assertEquals("/auth/refresh", app.backend.requests().first { it.path.startsWith("/auth") }.path)
    }

    @Test
    fun refusedRefreshTokenClearsTheSignInAndOpensLanding() {
        runBlocking { app.graph.tokenDaoProvider.get().insertToken(TokenEntity("old-access", "unknown-refresh")) }
        val activity = app.start()
        app.waitFor("landing") { activity.destination() == R.id.landingFragment }
        // Polled, because clearing the tokens may finish after the navigation does.
        app.waitFor("tokens cleared") { runBlocking { !app.graph.authRepositoryProvider.get().isAccessTokenAvailable() } }
    }

    @Test
    fun aRefreshThatFailsOtherwiseKeepsTheSignInAndGoesOn() {
        app.signIn("905321112233")
        // Points BASE_URL at a down/ path, so the refresh fails for a reason other than a refused
        // token, and the stored tokens must survive.
        app.backend.setConfig("BASE_URL", app.backend.url() + "down/")
        val activity = app.start()
        app.waitFor("home") { activity.destination() == R.id.homeFragment }
        assertTrue(runBlocking { app.graph.authRepositoryProvider.get().isAccessTokenAvailable() })
    }

    @Test
    fun maintenanceShowsTheTextsOfTheDeviceLanguageAndItsButtonLeadsOn() {
        app.backend.setConfig("NX_IS_MAINTENANCE", "true")
        app.backend.setConfig("NX_MAINTENANCE_TEXTS", """{"tr":{"title":"Bakımdayız","detail":"Az sonra","buttonTitle":"Devam","isDismissiable":true},
            "other":{"title":"Under maintenance","detail":"Soon","buttonTitle":"Go on","isDismissiable":true}}""")
        // Selects the tr entry of the texts, so the Turkish title and button must appear.
        Locale.setDefault(Locale("tr"))
        val activity = app.start()
        app.waitFor("maintenance") { activity.destination() == R.id.maintenanceFragment }
        app.waitFor("Turkish texts") { activity.shows("Bakımdayız") }
        activity.window.decorView.findText("Devam")!!.performClick()
        app.waitFor("landing") { activity.destination() == R.id.landingFragment }
    }

    @Test
    fun updateDialogShowsItsKindsTextsAndItsButtonGoesOn() {
        app.backend.setConfig("NX_APP_VERSION", """{"isMajorUpdate":false,"isMinorUpdate":true}""")
        val activity = app.start()
        app.waitFor("update dialog") { latestAlert()?.isShowing == true }
        val dialog = latestAlert()!!
        assertTrue(dialog.shows("New version"))
        // The negative button of a minor update dismisses the dialog and lets start-up continue to
        // landing.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        app.waitFor("landing") { activity.destination() == R.id.landingFragment }
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun liveConfigChangesBringMaintenanceAndTheUpdateDialogOnHome() {
        app.signIn("905321112233")
        val activity = app.start()
        app.waitFor("home") { activity.destination() == R.id.homeFragment }
        // Changed only after home shows, so the dialog must appear without a restart, through
        // config changes the app picks up live.
        app.backend.setConfig("NX_APP_VERSION", """{"isMajorUpdate":true,"isMinorUpdate":false}""")
        app.waitFor("update dialog") { latestAlert()?.isShowing == true }
        assertTrue(latestAlert()!!.shows("Update required"))
        latestAlert()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        app.backend.setConfig("NX_IS_MAINTENANCE", "true")
        app.waitFor("maintenance") { activity.destination() == R.id.maintenanceFragment }
    }
}
