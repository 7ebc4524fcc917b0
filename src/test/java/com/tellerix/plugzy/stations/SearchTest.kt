/*
 * Tests text search on the search tab. Fewer than three characters send nothing, three or more
 * send a searchText body and list the matches, and no match shows the empty state. Other tests
 * toggle the heart on a result, check that an anonymous tap changes nothing, and check that a
 * favourite changed on the station sheet runs the search again. The favourites asserted belong to
 * the FavoritesTest.MEHMET user, who starts with izm-004 and izm-014.
 */
package com.tellerix.plugzy.stations

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.response.SearchStationResponse
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.tellerix.plugzy.R
import com.tellerix.plugzy.ui.favorites.FavoritesAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Searching stations by text (job M4) against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class SearchTest : StationsTestBase() {

    private fun list() = view<RecyclerView>(R.id.rvSearch)

    /**
     * The search list reuses FavoritesAdapter; each item is cast to SearchStationResponse, so any
     * other item type throws.
     */
    private fun results(): List<SearchStationResponse> =
        (list().adapter as FavoritesAdapter).currentList.map { it as SearchStationResponse }

    private fun rowNames() = rows(list()).map { view<TextView>(R.id.tvName, it).text.toString() }

    /**
     * Each call idles the clock 600 ms, so one search has finished its wait before the next text
     * is typed.
     */
    private fun search(text: String) {
        type(view<TextInputEditText>(R.id.etSearch), text)
        // The field waits half a second after the last key before it searches.
        idleFor(Duration.ofMillis(600))
    }

    @Test
    fun twoCharactersSearchNothingThreeListTheMatchesAndNoMatchShowsTheEmptyState() {
        continueAnonymously()
        openTab(R.id.searchFragment)

        // Two characters send no search request.
        search("Al")
        assertEquals(0, requestCount("POST", "stations/search"))

        search("Als")
        waitUntil { rowNames() == listOf("Alsancak Kordon") }
        // The body carries only the typed text.
        assertEquals("{\"searchText\":\"Als\"}", appRequests().last { it.path.endsWith("stations/search") }.body)
        assertFalse(isShown(string(R.string.search_empty)))

        search("Bornova")
        waitUntil { rowNames() == listOf("Bornova Ege Park") }

        search("zzzq")
        waitUntil { isShown(string(R.string.search_empty)) }
        assertEquals(emptyList<String>(), results().map { it.stationName })
        // Three requests: Als, Bornova and zzzq; Al sent none.
        assertEquals(3, requestCount("POST", "stations/search"))
    }

    @Test
    fun theHeartAddsTheStationToTheFavouritesAndAgainRemovesIt() {
        signIn(FavoritesTest.MEHMET)
        openTab(R.id.searchFragment)
        search("Alsancak")
        waitUntil { rowNames() == listOf("Alsancak Kordon") }
        assertFalse(results().single().isFavorite)

        // Adding appends izm-001 after the user's two favourites.
        click(view<ImageView>(R.id.ivFavorite, rows(list()).single()))
        waitUntil { results().single().isFavorite }
        assertEquals(listOf("izm-004", "izm-014", "izm-001"), favouritesInBackend(FavoritesTest.MEHMET))

        // A second tap removes it again.
        click(view<ImageView>(R.id.ivFavorite, rows(list()).single()))
        waitUntil { !results().single().isFavorite }
        assertEquals(listOf("izm-004", "izm-014"), favouritesInBackend(FavoritesTest.MEHMET))
    }

    @Test
    fun anAnonymousUserCannotChangeAFavourite() {
        continueAnonymously()
        openTab(R.id.searchFragment)
        search("Alsancak")
        waitUntil { rowNames() == listOf("Alsancak Kordon") }

        click(view<ImageView>(R.id.ivFavorite, rows(list()).single()))
        // The tap still sends one POST for izm-001, yet nothing changes.
        waitUntil { requestCount("POST", "favorites/izm-001") == 1 }
        // Idles so that any late update to the row would show before the check.
        idleFor(Duration.ofMillis(500))
        assertFalse(results().single().isFavorite)
        // The seeded favourites stay as they were.
        assertEquals(listOf("izm-004", "izm-014"), favouritesInBackend(FavoritesTest.MEHMET))
    }

    @Test
    fun aRowOpensItsStationAndAFavouriteChangedThereSearchesAgain() {
        signIn(FavoritesTest.MEHMET)
        openTab(R.id.searchFragment)
        search("Alsancak")
        waitUntil { rowNames() == listOf("Alsancak Kordon") }

        click(view<MaterialButton>(R.id.btReview, rows(list()).single()))
        waitForDestination(R.id.stationDetailBottomSheet)
        waitUntil { isShown("Alsancak Kordon", sheet()) }
        // Opened by id, the sheet loads the station with one GET.
        assertEquals(1, requestCount("GET", "stations/izm-001"))

        click(views(sheet()).filterIsInstance<ImageButton>()
            .single { it.contentDescription == string(R.string.station_favorite) })
        // The changed favourite makes the tab send its search again.
        waitUntil { requestCount("POST", "stations/search") == 2 }
        assertTrue(favouritesInBackend(FavoritesTest.MEHMET).contains("izm-001"))
        closeSheet()
        waitForDestination(R.id.searchFragment)
        // After the sheet closes, the row shows the station as a favourite.
        waitUntil { results().single().isFavorite }
    }
}
