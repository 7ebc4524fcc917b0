/*
 * Checks the favourites tab against the stub backend. It covers paging ten at a time, with page
 * and pageSize in the request body, and the empty state shown to an anonymous user without any
 * request. It also covers removing rows through the backend, and reloading the list after the
 * station sheet changes a favourite. The companion's phone strings choose the seeded users, and
 * SearchTest and StationDetailTest reuse them.
 */
package com.tellerix.plugzy.stations

import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.tellerix.plugzy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The favourites tab (job M6) against the stub backend's seeded users. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest : StationsTestBase() {

    private fun list() = view<RecyclerView>(R.id.rvFavorites)

    /**
     * Zero while the list has no adapter.
     */
    private fun count() = list().adapter?.itemCount ?: 0

    private fun rowNames() = rows(list()).map { view<android.widget.TextView>(R.id.tvName, it).text.toString() }

    @Test
    fun theTabListsTenAndTheListsEndLoadsTheOtherTwo() {
        signIn(AYSE)
        openTab(R.id.favoritesFragment)
        // The first page is page 0 of size 10.
        waitUntil { count() == 10 }
        assertEquals("Alsancak Kordon", rowNames().first())
        assertEquals(listOf("{\"page\":0,\"pageSize\":10}"),
            appRequests().filter { it.path.endsWith("favorites/list") }.map { it.body })

        // Scrolling to the last loaded row, index 9, asks for page 1, which brings the total to
        // 12.
        list().scrollToPosition(9)
        waitUntil { count() == 12 }
        assertEquals(listOf("{\"page\":0,\"pageSize\":10}", "{\"page\":1,\"pageSize\":10}"),
            appRequests().filter { it.path.endsWith("favorites/list") }.map { it.body })
        list().scrollToPosition(11)
        waitUntil { rowNames().contains("Güzelbahçe Marina") }
        // The last page held two, so the end of the list asks for nothing more.
        idle()
        // Still two after idling, so reaching row 11 sent no third request.
        assertEquals(2, requestCount("POST", "favorites/list"))
    }

    @Test
    fun anAnonymousUserSeesTheEmptyStateAndNoRequestIsMade() {
        continueAnonymously()
        openTab(R.id.favoritesFragment)
        waitUntil { isShown(string(R.string.favorites_empty)) }
        // The list itself is hidden, not just empty.
        assertFalse(list().isShown)
        assertEquals(0, requestCount("POST", "favorites/list"))
    }

    @Test
    fun removingDeletesInTheBackendAndFromTheListAndTheLastShowsTheEmptyState() {
        signIn(MEHMET)
        openTab(R.id.favoritesFragment)
        // This user starts with two favourites, in this order.
        waitUntil { count() == 2 }
        assertEquals(listOf("Bornova Ege Park", "Menemen Otoyol"), rowNames())

        // The first row's heart removes izm-004 with a DELETE.
        click(view<ImageView>(R.id.ivFavorite, rows(list())[0]))
        waitUntil { count() == 1 }
        assertEquals(1, requestCount("DELETE", "favorites/izm-004"))
        assertEquals(listOf("izm-014"), favouritesInBackend(MEHMET))
        waitUntil { rowNames() == listOf("Menemen Otoyol") }

        click(view<ImageView>(R.id.ivFavorite, rows(list())[0]))
        // Removing the last favourite shows the empty state.
        waitUntil { isShown(string(R.string.favorites_empty)) && count() == 0 }
        assertEquals(0, count())
        assertEquals(emptyList<String>(), favouritesInBackend(MEHMET))
    }

    @Test
    fun aRowOpensItsStationAndAFavouriteChangedThereRefreshesTheList() {
        signIn(MEHMET)
        openTab(R.id.favoritesFragment)
        waitUntil { count() == 2 }

        // Row 1's review button opens the sheet by id, which loads izm-014 with one GET.
        click(view<MaterialButton>(R.id.btReview, rows(list())[1]))
        waitForDestination(R.id.stationDetailBottomSheet)
        waitUntil { isShown("Menemen Otoyol", sheet()) }
        assertTrue(requestCount("GET", "stations/izm-014") == 1)

        // single() fails unless exactly one button has the favourite description.
        val heart = views(sheet()).filterIsInstance<ImageButton>()
            .single { it.contentDescription == string(R.string.station_favorite) }
        click(heart)
        waitUntil { favouritesInBackend(MEHMET) == listOf("izm-004") }
        // The sheet tells the list, which loads its first page again.
        waitUntil { requestCount("POST", "favorites/list") == 2 }
        closeSheet()
        waitForDestination(R.id.favoritesFragment)
        // Back on the list, the reloaded page holds the one remaining favourite.
        waitUntil { count() == 1 }
        assertEquals(listOf("Bornova Ege Park"), rowNames())
    }

    companion object {
        const val AYSE = "5321112233"
        const val MEHMET = "5339998877"
    }
}
