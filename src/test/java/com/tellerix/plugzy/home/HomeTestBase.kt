/*
 * Shared setup and view helpers for the home map and filter tests, built on AppHarness and a
 * Robolectric ActivityController. openHome must run first: it fixes permissions, GPS state and the
 * signed-in user before MainActivity is built, and stores controller and activity, which every
 * other helper reads. The helpers walk view trees recursively, so text lookups reach every nested
 * view, and tap and button take the first match. Markers are found as views whose tag is a Marker,
 * keyed by that Marker's own tag, and SEEDED is read from the seed file so tests compare the map
 * with the backend's data.
 */
package com.tellerix.plugzy.home

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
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
import entity.UserEntity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the home map and filter tests share: the stub backend, MainActivity on home, the map and the windows on screen. */
abstract class HomeTestBase {
    /**
     * A new harness per test instance; stop shuts it down after each test.
     */
    protected val app = AppHarness()
    /**
     * Set only by openHome; reading it or activity earlier throws.
     */
    protected lateinit var controller: ActivityController<MainActivity>
    protected lateinit var activity: MainActivity
    protected val application = RuntimeEnvironment.getApplication()
    protected val locationManager = application.getSystemService(LocationManager::class.java)

    @After
    fun stop() = app.stop()

    /** Grants location and notifications (or not), sets GPS on or off, then opens home signed in or anonymously. */
    protected fun openHome(signedIn: Boolean, gps: Boolean = true, granted: Boolean = true) {
        // Permissions are granted before the activity exists so its first launch sees them; with
        // granted false the app has to ask.
        if (granted) shadowOf(application).grantPermissions(*PERMISSIONS)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
        if (signedIn) {
            // Signs in through the harness and also stores a matching user entity, both before the
            // activity starts.
            app.signIn(AYSE)
            runBlocking { app.graph.userRepositoryProvider.get().saveUser(UserEntity("user-ayse", "Ayşe Yılmaz", null, AYSE)) }
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // An anonymous start lands on the landing screen first, and continuing anonymously leads
        // to home.
        if (!signedIn) {
            app.waitFor("landing") { destination() == R.id.landingFragment }
            tap(activity.getString(R.string.landing_continue_anonymously))
        }
        // Home counts as ready only once its fragment is resumed, not merely when the destination
        // changes.
        app.waitFor("home") { destination() == R.id.homeFragment && shownHome() != null }
    }

    protected fun openTab(id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = id
        // For the home tab the wait also needs a resumed HomeFragment; other tabs need only the
        // destination.
        app.waitFor("tab") { destination() == id && (id != R.id.homeFragment || shownHome() != null) }
    }

    protected fun destination() = activity.navController.currentDestination?.id

    /**
     * Looks among the container's child fragments for a resumed HomeFragment and returns null
     * while none is; the container fragment itself must exist.
     */
    protected fun shownHome() = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        .childFragmentManager.fragments.firstOrNull { it is HomeFragment && it.isResumed } as HomeFragment?

    protected fun home() = shownHome()!!

    /**
     * Depth first, each parent before its children, and a leaf yields just itself; a group holding
     * two text views gives three views.
     */
    protected fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    /**
     * Matches only shown TextViews whose whole text equals the string.
     */
    protected fun shows(text: String, root: View) = views(root).any { it.isShown && (it as? TextView)?.text?.toString() == text }

    protected fun viewModel() = ViewModelProvider(home())[HomeViewModel::class.java]

    /**
     * Matches content description or exact text anywhere in home's view, shown or not; throws
     * NoSuchElementException if nothing matches.
     */
    protected fun button(descriptionOrText: String) = views(home().requireView())
        .first { it.contentDescription == descriptionOrText || (it as? TextView)?.text?.toString() == descriptionOrText }

    protected fun click(view: View) {
        // Fails the test when no click listener handled the click, then idles the looper.
        assertTrue(view.performClick())
        idle()
    }

    /**
     * Runs the main looper's tasks due within the next 100 ms of simulated time.
     */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The map's markers: station id (the marker's tag) to its view. */
    protected fun markerViews(): Map<String, View> = views(home().requireView().findViewById<View>(R.id.mapView)!!)
        .filter { it.tag is Marker }.associateBy { (it.tag as Marker).tag as String }

    protected fun markers(): Map<String, LatLng> = markerViews().mapValues { (it.value.tag as Marker).position }

    /**
     * getMapAsync hands the map over through a callback, so the method waits until it has been
     * set.
     */
    protected fun map(): GoogleMap {
        var map: GoogleMap? = null
        (home().childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment).getMapAsync { map = it }
        app.waitFor("map") { map != null }
        return map!!
    }

    /** The window on top: the sheet or dialog shown over the screen, else the activity's. */
    protected fun top(): View = (activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager
        .fragments.lastOrNull() as? DialogFragment)?.dialog?.window?.decorView ?: activity.window.decorView

    /** Taps the shown text (or content description) in the top window, through its nearest clickable parent. */
    protected fun tap(label: String, root: View = top()) {
        var view: View = views(root).first { it.isShown && (it.contentDescription == label || (it as? TextView)?.text?.toString() == label) }
        // Climbs parents until a view has a click listener; a parent that is not a View makes the
        // cast throw.
        while (!view.hasOnClickListeners()) view = view.parent as View
        click(view)
    }

    /** The body of the last station list request the backend got. */
    protected fun lastStationRequest() =
        JsonParser.parseString(app.backend.requests().last { it.path == "/stations" }.body).asJsonObject

    protected fun waitForMarkers(ids: Set<String>) = app.waitFor("markers $ids") { markers().keys == ids }

    companion object {
        const val AYSE = "905321112233"
        /**
         * The set the app is expected to request when nothing is granted.
         */
        val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        val DC_ONLY = setOf("izm-006", "izm-010", "izm-014", "izm-015")
        val AC_ONLY = setOf("izm-003", "izm-007", "izm-011", "izm-013")

        /** The seed's stations: id to coordinates. */
        val SEEDED: Map<String, LatLng> = JsonParser.parseString(File("stubs/backend/seed.json").readText())
            .asJsonObject.getAsJsonArray("stations").map { it.asJsonObject }
            .associate { it["id"].asString to LatLng(it["latitude"].asDouble, it["longitude"].asDouble) }
    }
}
