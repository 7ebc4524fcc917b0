/*
 * Robolectric tests run MainActivity against the stub backend and check the home map: one marker
 * per seeded station, AC and DC toggles that reload stations, the camera kept across tab changes,
 * the permission request, the location-off dialog and the card anonymous users see. Each test
 * starts with openHome, which sets permissions, GPS and sign-in before the activity is built, so
 * those choices must be made in that call. Marker sets are compared with SEEDED and the AC_ONLY /
 * DC_ONLY sets, and request bodies are read back from the backend's recorded requests.
 */
package com.tellerix.plugzy.home

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.tellerix.plugzy.util.ResultFlowExtensions
import com.tellerix.plugzy.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home map (jobs M1, M2) against the stub backend, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class HomeMapTest : HomeTestBase() {

    @Test
    fun theMapShowsOneMarkerPerStationAtItsCoordinatesAndATapOpensItsDetail() {
        openHome(signedIn = true)
        waitForMarkers(SEEDED.keys)
        // Compares ids and coordinates, so a marker at the wrong position fails even when the ids
        // match.
        assertEquals(SEEDED, markers())
        // Signed in, home's view must not show the login / register card that anonymous users get.
        assertFalse(shows(activity.getString(R.string.login_register_button), home().requireView()))

        click(markerViews().getValue("izm-004"))
        app.waitFor("station detail") { destination() == R.id.stationDetailBottomSheet }
        // The detail sheet gets the tapped marker's station id as its stationId argument.
        assertEquals("izm-004", activity.navController.currentBackStackEntry!!.arguments!!.getString("stationId"))
    }

    @Test
    fun acAndDcFilterTheBackendsStationsAgainShowAllAndAFailingReloadPutsTheChoiceBack() {
        openHome(signedIn = true)
        waitForMarkers(SEEDED.keys)
        val ac = button(activity.getString(R.string.home_ac))
        val dc = button(activity.getString(R.string.home_dc))

        click(ac)
        // AC hides the DC-only stations and sends currentType [1]; clicking the same button again
        // clears the filter and every seeded station returns.
        waitForMarkers(SEEDED.keys - DC_ONLY)
        assertTrue(ac.isSelected)
        assertEquals("[1]", lastStationRequest()["currentType"].toString())
        click(ac)
        waitForMarkers(SEEDED.keys)
        assertFalse(ac.isSelected)

        click(dc)
        waitForMarkers(SEEDED.keys - AC_ONLY)
        click(dc)
        waitForMarkers(SEEDED.keys)
        click(dc)
        waitForMarkers(SEEDED.keys - AC_ONLY)
        assertTrue(dc.isSelected && !ac.isSelected)

        // With the backend stopped, switching from DC to AC must show the connection error toast
        // and leave DC selected, currentType [2] in the view model and the DC-filtered markers on
        // the map.
        app.backend.stop()
        click(ac)
        app.waitFor("failed reload") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.toast_connection_error) }
        // Lets the main looper run the work queued after the toast, so the checks below see where
        // the state settles.
        idle()
        assertTrue(dc.isSelected && !ac.isSelected)
        assertEquals(listOf(2), viewModel().filters.currentType)
        assertEquals(SEEDED.keys - AC_ONLY, markers().keys)
    }

    @Test
    fun theCameraComesBackWhereItWasAfterLeavingTheTab() {
        openHome(signedIn = true)
        // Moves the camera directly on the GoogleMap; idle lets the move land before the tab
        // switch.
        map().moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(38.42, 27.14), 12f))
        idle()
        openTab(R.id.favoritesFragment)
        // Leaving home writes the camera position to DataStore; the wait reads the stored string
        // and looks for the latitude, and coming back must restore both target and zoom.
        app.waitFor("camera in DataStore") {
            runBlocking { app.graph.dataStoreProvider.get().data.first()[ResultFlowExtensions.cameraPositionKey] }?.contains("38.42") == true
        }
        openTab(R.id.homeFragment)
        val camera = map().cameraPosition
        assertEquals(LatLng(38.42, 27.14), camera.target)
        assertEquals(12f, camera.zoom)
    }

    @Test
    fun missingPermissionsAreAskedForOnceAndWhenGrantedTheStationsLoad() {
        openHome(signedIn = true, granted = false)
        // With nothing granted, opening home asks for exactly PERMISSIONS and sends no /stations
        // request before an answer.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(PERMISSIONS.toSet(), request.requestedPermissions.toSet())
        assertEquals(0, app.backend.requests().count { it.path == "/stations" })

        shadowOf(application).grantPermissions(*request.requestedPermissions)
        // An IntArray of zeros reports every requested permission as granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(PERMISSIONS.size))
        waitForMarkers(SEEDED.keys)
    }

    @Test
    fun approximateLocationAloneWithNotificationsDeniedStillLoadsTheStations() {
        openHome(signedIn = true, granted = false)
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Result 0 grants coarse location only and -1 denies the others; coarse alone is enough
        // for the stations to load.
        val results = request.requestedPermissions.map { if (it == Manifest.permission.ACCESS_COARSE_LOCATION) 0 else -1 }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results.toIntArray())
        waitForMarkers(SEEDED.keys)
    }

    @Test
    fun withLocationOffTheDialogLeadsToSettingsAndBackWithItOnStationsLoadAndTheLocateButtonMovesTheCamera() {
        openHome(signedIn = true, gps = false)
        app.waitFor("location dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        tap(activity.getString(R.string.dialog_button_location), dialog.window!!.decorView)
        // The dialog's button starts the system location source settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // The user turns location on in the settings and comes back.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 38.4237; longitude = 27.1428 })
        // Pause then resume stands for coming back from settings; with GPS enabled and a last
        // known location set, stations load and the dialog is dismissed.
        controller.pause().resume()
        waitForMarkers(SEEDED.keys)
        assertFalse(dialog.isShowing)

        click(button(activity.getString(R.string.home_my_location)))
        // The locate button centres the camera on the last known location at zoom 17.
        app.waitFor("camera on the device") { map().cameraPosition.target == LatLng(38.4237, 27.1428) }
        assertEquals(17f, map().cameraPosition.zoom)
    }

    @Test
    fun anAnonymousUserSeesTheLoginRegisterCardWhichOpensLanding() {
        openHome(signedIn = false)
        // The card is searched for in home's own view, not in the top window.
        tap(activity.getString(R.string.login_register_button), home().requireView())
        app.waitFor("landing") { destination() == R.id.landingFragment }
        // Home is on the back stack: continuing anonymously goes back to it, not to a second home.
        tap(activity.getString(R.string.landing_continue_anonymously))
        app.waitFor("home") { destination() == R.id.homeFragment && shownHome() != null }
        assertEquals(1, activity.navController.currentBackStack.value.count { it.destination.id == R.id.homeFragment })
    }
}
