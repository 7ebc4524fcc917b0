/*
 * Drives the profile tab of the running app against the stub backend. It checks which settings
 * rows show, and whether the login/register card shows, for an anonymous user and for a signed-in
 * one. It checks that the first four rows open their screens, and that the fifth row's logout
 * dialog either clears the stored sign-in or keeps it. Each test that needs an account calls
 * signIn before startApp, because the stored sign-in decides at start whether the app goes on to
 * home or to landing.
 */
package com.tellerix.plugzy.profile

import android.view.View
import android.view.ViewGroup
import com.tellerix.plugzy.R
import com.tellerix.plugzy.ui.MainActivity
import com.tellerix.plugzy.view.custom.SettingsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job P1: the profile screen's rows, the login/register card and logout. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest : ProfileTestSupport() {

    /**
     * Rows come in depth-first layout order, and the tests index them that way: 0 update profile,
     * 1 notifications, 2 settings, 3 contracts, 4 logout.
     */
    private fun rows(): List<SettingsItem> = views(SettingsItem::class.java)

    /**
     * One flag per row; only VISIBLE counts, so GONE and INVISIBLE rows both read as false.
     */
    private fun visibleRows() = rows().map { it.visibility == View.VISIBLE }

    /** The included login/register card (the root's second child, after the title). */
    private fun card(): View = (fragmentView() as ViewGroup).getChildAt(1)

    @Test
    fun anonymousUserSeesTheCardSettingsAndContractsOnly() {
        startApp()
        openProfileTab()
        // Without an account only settings and contracts (rows 2 and 3) are visible.
        assertEquals(listOf(false, false, true, true, false), visibleRows())
        assertEquals(View.VISIBLE, card().visibility)
    }

    @Test
    fun theCardLeadsAnAnonymousUserToLanding() {
        startApp()
        openProfileTab()
        // The card's first MaterialButton in layout order is the one expected to lead to landing.
        views(com.google.android.material.button.MaterialButton::class.java, card()).first().performClick()
        waitUntil { currentDestination() == R.id.landingFragment }
    }

    @Test
    fun signedInUserSeesAllRowsAndNoCard() {
        signIn()
        startApp()
        openProfileTab()
        assertEquals(listOf(true, true, true, true, true), visibleRows())
        assertEquals(View.GONE, card().visibility)
    }

    @Test
    fun rowsOpenTheirScreens() {
        signIn()
        startApp()
        // Listed in row order; row 4 (logout) is left out since it opens a dialog rather than a
        // screen.
        val screens = listOf(R.id.updateProfileFragment, R.id.notificationsFragment, R.id.settingsFragment, R.id.contractsFragment)
        screens.forEachIndexed { index, screen ->
            openProfileTab()
            rows()[index].performClick()
            waitUntil { currentDestination() == screen }
            activity.navController.navigateUp()
            waitUntil { currentDestination() == R.id.profileFragment }
        }
    }

    @Test
    fun logoutAsksThenClearsTheStoredSignInAndLandsOnLanding() {
        signIn()
        startApp()
        openProfileTab()
        rows()[4].performClick()
        val dialog = genericDialog()
        // In this dialog btNegative confirms the logout and btPositive cancels it.
        clickDialogButton(dialog, R.id.btNegative)
        waitUntil { currentDestination() == R.id.landingFragment }
        assertNull(storedUser())
        assertNull(storedAccessToken())
        assertEquals(activity.getString(R.string.toast_logged_out), ShadowToast.getTextOfLatestToast())

        // After a restart the splash screen goes to landing.
        controller.pause().stop().destroy()
        // Reassigned so the @After hook destroys this new activity; the stored sign-in lives
        // outside the activity, so the restart sees what logout left.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { currentDestination() != R.id.splashFragment && currentDestination() != null }
        assertEquals(R.id.landingFragment, currentDestination())
    }

    @Test
    fun cancellingLogoutKeepsTheSignIn() {
        signIn()
        startApp()
        openProfileTab()
        rows()[4].performClick()
        val dialog = genericDialog()
        clickDialogButton(dialog, R.id.btPositive)
        // Runs the looper for a while because the check is that nothing happens after cancelling.
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(R.id.profileFragment, currentDestination())
        assertNotNull(storedUser())
        assertNotNull(storedAccessToken())
    }
}
