package com.tellerix.plugzy.home

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.tellerix.plugzy.AppHarness
import com.tellerix.plugzy.R
import com.tellerix.plugzy.ui.MainActivity
import com.tellerix.plugzy.ui.home.HomeFragment
import com.tellerix.plugzy.ui.home.HomeViewModel
import androidx.lifecycle.ViewModelProvider
import android.os.Looper
import entity.UserEntity
import java.io.File
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home map (jobs M1, M2) against the stub backend, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class HomeMapTest {
    private val app = AppHarness()
    private lateinit var activity: MainActivity
    private val application = RuntimeEnvironment.getApplication()
    private val locationManager = application.getSystemService(LocationManager::class.java)

    @After
    fun stop() = app.stop()

    /** Grants location and notifications, sets GPS on or off, then opens home signed in or anonymously. */
    private fun openHome(signedIn: Boolean, gps: Boolean = true) {
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
        if (signedIn) {
            app.signIn(AYSE)
            runBlocking { app.graph.userRepositoryProvider.get().saveUser(UserEntity("user-ayse", "Ayşe Yılmaz", null, AYSE)) }
        }
        activity = app.start()
        if (!signedIn) {
            app.waitFor("landing") { destination() == R.id.landingFragment }
            click(text(activity.getString(R.string.landing_continue_anonymously)))
        }
        app.waitFor("home") { destination() == R.id.homeFragment }
    }

    private fun destination() = activity.navController.currentDestination?.id

    private fun home() = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        .childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment

    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    private fun text(text: String, root: View = activity.window.decorView) =
        views(root).filterIsInstance<TextView>().first { it.text.toString() == text && it.isShown }

    private fun shows(text: String, root: View) = views(root).any { it.isShown && (it as? TextView)?.text?.toString() == text }

    private fun viewModel() = ViewModelProvider(home())[HomeViewModel::class.java]

    private fun button(descriptionOrText: String) = views(home().requireView())
        .first { it.contentDescription == descriptionOrText || (it as? TextView)?.text?.toString() == descriptionOrText }

    private fun click(view: View) {
        assertTrue(view.performClick())
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The map's markers: station id (the marker's tag) to its view. */
    private fun markerViews(): Map<String, View> = views(home().requireView().findViewById<View>(R.id.mapView)!!)
        .filter { it.tag is Marker }.associateBy { (it.tag as Marker).tag as String }

    private fun markers(): Map<String, LatLng> = markerViews().mapValues { (it.value.tag as Marker).position }

    private fun map(): GoogleMap {
        var map: GoogleMap? = null
        (home().childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment).getMapAsync { map = it }
        app.waitFor("map") { map != null }
        return map!!
    }

    private fun waitForMarkers(ids: Set<String>) = app.waitFor("markers $ids") { markers().keys == ids }

    @Test
    fun theMapShowsOneMarkerPerStationAtItsCoordinatesAndATapOpensItsDetail() {
        openHome(signedIn = true)
        waitForMarkers(SEEDED.keys)
        assertEquals(SEEDED, markers())
        assertFalse(shows(activity.getString(R.string.login_register_button), home().requireView()))

        click(markerViews().getValue("izm-004"))
        app.waitFor("station detail") { destination() == R.id.stationDetailBottomSheet }
        assertEquals("izm-004", activity.navController.currentBackStackEntry!!.arguments!!.getString("stationId"))
    }

    @Test
    fun acAndDcFilterTheBackendsStationsAgainShowAllAndAFailingReloadPutsTheChoiceBack() {
        openHome(signedIn = true)
        waitForMarkers(SEEDED.keys)
        val ac = button(activity.getString(R.string.home_ac))
        val dc = button(activity.getString(R.string.home_dc))

        click(ac)
        waitForMarkers(SEEDED.keys - DC_ONLY)
        assertTrue(ac.isSelected)
        assertEquals("[1]", JsonParser.parseString(app.backend.lastRequest()!!.body).asJsonObject["currentType"].toString())
        click(ac)
        waitForMarkers(SEEDED.keys)
        assertFalse(ac.isSelected)

        click(dc)
        waitForMarkers(SEEDED.keys - AC_ONLY)
        assertTrue(dc.isSelected && !ac.isSelected)

        app.backend.stop()
        click(ac)
        app.waitFor("failed reload") { viewModel().filterState.isLoading.get() == false }
        idle()
        assertTrue(dc.isSelected && !ac.isSelected)
        assertEquals(listOf(2), viewModel().filters.currentType)
        assertEquals(SEEDED.keys - AC_ONLY, markers().keys)
    }

    @Test
    fun theCameraComesBackWhereItWasAfterLeavingTheTab() {
        openHome(signedIn = true)
        map().moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(38.42, 27.14), 12f))
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.favoritesFragment
        app.waitFor("favourites") { destination() == R.id.favoritesFragment }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.homeFragment
        app.waitFor("home") { destination() == R.id.homeFragment && home().isResumed }
        val camera = map().cameraPosition
        assertEquals(LatLng(38.42, 27.14), camera.target)
        assertEquals(12f, camera.zoom)
    }

    @Test
    fun withLocationOffTheDialogShowsWithItOnTheLocateButtonMovesTheCameraThere() {
        openHome(signedIn = true, gps = false)
        app.waitFor("location dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(shows(activity.getString(R.string.dialog_title_location), ShadowDialog.getLatestDialog().window!!.decorView))

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 38.4237; longitude = 27.1428 })
        ShadowDialog.getLatestDialog().dismiss()
        click(button(activity.getString(R.string.home_my_location)))
        app.waitFor("camera on the device") { map().cameraPosition.target == LatLng(38.4237, 27.1428) }
        assertEquals(17f, map().cameraPosition.zoom)
    }

    @Test
    fun anAnonymousUserSeesTheLoginRegisterCardWhichOpensLanding() {
        openHome(signedIn = false)
        val card = text(activity.getString(R.string.login_register_button), home().requireView())
        click(card)
        app.waitFor("landing") { destination() == R.id.landingFragment }
    }

    companion object {
        const val AYSE = "905321112233"
        val DC_ONLY = setOf("izm-006", "izm-010", "izm-014", "izm-015")
        val AC_ONLY = setOf("izm-003", "izm-007", "izm-011", "izm-013")

        /** The seed's stations: id to coordinates. */
        val SEEDED: Map<String, LatLng> = JsonParser.parseString(File("stubs/backend/seed.json").readText())
            .asJsonObject.getAsJsonArray("stations").map { it.asJsonObject }
            .associate { it["id"].asString to LatLng(it["latitude"].asDouble, it["longitude"].asDouble) }
    }
}
