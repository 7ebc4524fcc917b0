/*
 * Tests the station detail sheet, opened either from a map marker or, through the search tab, by
 * station id. It checks the shown name, address, status, distance and logo, and the sockets, with
 * DC types listed before AC. It also covers a socket type the app has no icon for, the favourite
 * heart for signed-in and anonymous users, and the route button's intent. detail() and state()
 * read the sheet's binding and view model, so they only work while the sheet is the current
 * fragment.
 */
package com.tellerix.plugzy.stations

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.Marker
import com.google.android.material.button.MaterialButton
import com.tellerix.plugzy.R
import com.tellerix.plugzy.data.model.response.Socket
import com.tellerix.plugzy.databinding.BottomSheetStationDetailBinding
import com.tellerix.plugzy.ui.profile.notifications.NotificationAdapter
import com.tellerix.plugzy.ui.stationdetail.StationDetailBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The station detail sheet (job M5): from a map marker or by id, favourite and route. */
@RunWith(RobolectricTestRunner::class)
class StationDetailTest : StationsTestBase() {

    /**
     * Throws ClassCastException unless the sheet is the current fragment.
     */
    private fun detail() = (currentFragment() as StationDetailBottomSheet).binding as BottomSheetStationDetailBinding

    /**
     * The view model's input state; logo and favoriteButtonDrawable are read from it with get().
     */
    private fun state() = detail().viewModel!!.inputState

    /** The sockets the sheet lists, in order: current type and socket type. */
    private fun sockets() = (view<RecyclerView>(R.id.rvSockets, sheet()).adapter as NotificationAdapter).currentList
        .map { (it as Socket).currentTypeStr + " " + it.socketTypeStr }

    /** The current type and socket type shown on the first socket row. */
    private fun firstSocketRow() = views(rows(view<RecyclerView>(R.id.rvSockets, sheet())).first())
        .filterIsInstance<TextView>().take(2).joinToString(" ") { it.text.toString() }

    /**
     * Exactly one ImageButton in the sheet may carry the favourite description, or single()
     * throws.
     */
    private fun heart() = views(sheet()).filterIsInstance<ImageButton>()
        .single { it.contentDescription == string(R.string.station_favorite) }

    /** Taps the map's marker of the station. */
    private fun tapMarker(stationId: String) {
        // Set inside the wait's condition before that condition returns true, so it is initialized
        // once the wait ends.
        lateinit var marker: View
        waitUntil {
            // A marker view matches when its tag is a Marker whose own tag is the station id.
            val found = views(view(R.id.mapView)).firstOrNull { (it.tag as? Marker)?.tag == stationId }
            if (found != null) marker = found
            found != null
        }
        click(marker)
        // Clicking the marker view should bring up the sheet.
        waitForDestination(R.id.stationDetailBottomSheet)
    }

    @Test
    fun aMarkerOpensTheSheetWithTheStationAndItsSocketsDcFirst() {
        continueAnonymously()
        tapMarker("izm-004")
        waitUntil { isShown("Bornova Ege Park", sheet()) }
        assertTrue(isShown("Ankara Cad. No:55, Bornova/İzmir", sheet()))
        assertTrue(isShown(string(R.string.station_status_available), sheet()))
        // The distance text is only checked for its unit, not its value.
        assertTrue(texts(sheet()).any { it.endsWith(" km") })
        // The logo URL is the backend's URL followed by the brand logo path.
        assertEquals(backend.url() + "logos/brand-maviakim.png", state().logo.get())
        waitUntil { sockets().size == 4 }
        // Four sockets, the three DC ones first, in the order the list holds them.
        assertEquals(listOf("DC CCS_TYPE2", "DC CCS_TYPE2", "DC CHAdeMO", "AC MENNEKES_TYPE_2"), sockets())
        waitUntil { rows(view(R.id.rvSockets, sheet())).isNotEmpty() }
        // The rendered first row matches the first list entry.
        assertEquals("DC CCS_TYPE2", firstSocketRow())
        // The marker hands the station over: nothing is asked of the backend.
        assertEquals(0, requestCount("GET", "stations/izm-004"))
    }

    @Test
    fun openedByIdItLoadsTheStationFromTheBackend() {
        continueAnonymously()
        openTab(R.id.searchFragment)
        // No fixed idle here: the wait keeps advancing the clock past the search delay.
        type(view(R.id.etSearch), "Alsancak")
        waitUntil { view<RecyclerView>(R.id.rvSearch).childCount == 1 }
        click(view<MaterialButton>(R.id.btReview, rows(view(R.id.rvSearch)).single()))
        waitForDestination(R.id.stationDetailBottomSheet)
        waitUntil { isShown("Alsancak Kordon", sheet()) }
        // Opened by id, the station comes from one GET.
        assertEquals(1, requestCount("GET", "stations/izm-001"))
        assertTrue(isShown("Atatürk Cad. No:148, Alsancak, Konak/İzmir", sheet()))
        assertEquals(backend.url() + "logos/brand-voltyol.png", state().logo.get())
        waitUntil { sockets().size == 3 }
        // DC first, then the two AC sockets.
        assertEquals(listOf("DC CCS_TYPE2", "AC MENNEKES_TYPE_2", "AC MENNEKES_TYPE_2"), sockets())
        waitUntil { rows(view(R.id.rvSockets, sheet())).isNotEmpty() }
        assertEquals("DC CCS_TYPE2", firstSocketRow())
    }

    @Test
    fun aSocketTypeTheAppDoesNotKnowIsListedWithoutAnIcon() {
        continueAnonymously()
        tapMarker("izm-004")
        waitUntil { sockets().size == 4 }
        // The adapter's list is replaced with one socket whose type string, NACS, the app has no
        // icon for.
        val list = view<RecyclerView>(R.id.rvSockets, sheet())
        (list.adapter as NotificationAdapter).submitList(listOf(Socket("s-new", "1", 250.0, 2, "DC", 0.0, 99, "NACS", 1, "Available")))
        waitUntil { firstSocketRow() == "DC NACS" }
        // That row's only ImageView has no drawable.
        assertEquals(null, views(rows(list).single()).filterIsInstance<ImageView>().single().drawable)
    }

    @Test
    fun theHeartAddsTheStationAndAgainRemovesIt() {
        signIn(FavoritesTest.MEHMET)
        tapMarker("izm-001")
        waitUntil { isShown("Alsancak Kordon", sheet()) }
        // The outline heart means the station is not yet a favourite.
        assertEquals(R.drawable.ic_favorite, state().favoriteButtonDrawable.get())

        click(heart())
        waitUntil { state().favoriteButtonDrawable.get() == R.drawable.ic_favorite_filled }
        // Adding appends izm-001 after the user's two favourites.
        assertEquals(listOf("izm-004", "izm-014", "izm-001"), favouritesInBackend(FavoritesTest.MEHMET))

        click(heart())
        waitUntil { state().favoriteButtonDrawable.get() == R.drawable.ic_favorite }
        assertEquals(listOf("izm-004", "izm-014"), favouritesInBackend(FavoritesTest.MEHMET))
    }

    @Test
    fun anAnonymousUserGetsTheLoginDialogInstead() {
        continueAnonymously()
        tapMarker("izm-001")
        waitUntil { isShown("Alsancak Kordon", sheet()) }
        click(heart())
        // Waits for a showing dialog that holds the login/register card's detail text.
        waitUntil {
            val dialog = ShadowDialog.getLatestDialog()
            dialog != null && dialog.isShowing && isShown(string(R.string.login_register_card_detail), dialog.window!!.decorView)
        }
        // Unlike the search row, the sheet sends no favourites request at all for an anonymous
        // user.
        assertEquals(0, appRequests().count { it.path.contains("favorites/") })
        // The heart keeps its outline drawable.
        assertEquals(R.drawable.ic_favorite, state().favoriteButtonDrawable.get())
    }

    @Test
    fun theRouteButtonStartsAViewIntentForTheStationsCoordinates() {
        continueAnonymously()
        tapMarker("izm-004")
        waitUntil { isShown("Bornova Ege Park", sheet()) }
        // The route button is found by its label.
        click(views(sheet()).filterIsInstance<MaterialButton>().single { it.text.toString() == string(R.string.station_route) })
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // A VIEW intent whose data carries the station's latitude and longitude as daddr.
        assertEquals("http://maps.google.com/maps?daddr=38.4697,27.2167", intent.dataString)
    }
}
