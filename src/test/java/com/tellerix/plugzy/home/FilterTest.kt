/*
 * Robolectric tests drive the home screen's filter bottom sheet and its brand / socket type
 * dialog, then check which markers the map shows and what JSON body the last station list request
 * carried. Each test first calls openSheet, which needs home signed in with every seeded marker on
 * screen. openDialog, apply and search then move between the dialog, the sheet and home, each
 * waiting for the destination it leads to. Rows are read two ways: rowNames from the adapter's
 * whole list, and visibleRows and checked from the RecyclerView's bound children only.
 */
package com.tellerix.plugzy.home

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tellerix.plugzy.R
import com.tellerix.plugzy.ui.home.filter.Filter
import com.tellerix.plugzy.ui.home.filter.dialog.FilterAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The filter sheet and the brand / socket type dialog (job M3) against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class FilterTest : HomeTestBase() {

    private fun string(id: Int) = activity.getString(id)

    private fun openSheet() {
        openHome(signedIn = true)
        waitForMarkers(SEEDED.keys)
        tap(string(R.string.home_filter))
        // The sheet counts as open only when the destination is the sheet and its brands label is
        // shown in the top window, so later taps do not land on the home screen's views.
        app.waitFor("sheet") { destination() == R.id.filterBottomSheet && shows(string(R.string.filter_brands), top()) }
    }

    /** Opens the dialog from the sheet's row and waits for the backend's list. */
    private fun openDialog(row: Int) {
        tap(string(row))
        // The dialog's list comes from the backend, so waiting for a non-empty adapter list keeps
        // the assertions from reading an empty dialog.
        app.waitFor("dialog") { destination() == R.id.filterFragment && rowNames().isNotEmpty() }
    }

    private fun list() = top().findViewById<RecyclerView>(R.id.rvFilters)!!

    /**
     * Reads the adapter's submitted list, so it includes rows that are not laid out on screen; the
     * cast to Filter throws if the adapter holds another type.
     */
    private fun rowNames() = (list().adapter as FilterAdapter).currentList.map { (it as Filter).name }

    /**
     * Only the RecyclerView's current children, that is the rows bound right now, not the whole
     * list.
     */
    private fun rows() = (0 until list().childCount).map { list().getChildAt(it) }

    private fun visibleRows() = rows().map { it.findViewById<TextView>(R.id.tvName)!!.text.toString() }

    private fun checked() = rows().filter { it.findViewById<CheckBox>(R.id.checkbox)!!.isChecked }
        .map { it.findViewById<TextView>(R.id.tvName)!!.text.toString() }

    /** Ticks the rows and applies them, back on the sheet. */
    private fun apply(vararg names: String) {
        // Each name is tapped once, which toggles its row; with no names, apply just confirms the
        // dialog's current ticks.
        names.forEach { tap(it) }
        tap(string(R.string.filter_apply))
        app.waitFor("sheet") { destination() == R.id.filterBottomSheet }
    }

    /**
     * Search and reset both close the sheet back to home, so one helper takes the button label.
     */
    private fun search(label: Int = R.string.filter_search) {
        tap(string(label))
        app.waitFor("home") { destination() == R.id.homeFragment }
    }

    @Test
    fun brandsSocketTypeAndFastChargeSearchShowTheBackendsStationsOnTheMap() {
        openSheet()
        openDialog(R.string.filter_brands)
        assertEquals(listOf("VoltYol", "ŞarjNokta", "Ege Enerji", "Mavi Akım", "Hızlı Şarj"), rowNames())
        apply("VoltYol", "Ege Enerji")
        // The sheet's row then shows the chosen names joined by " / " and the count 2.
        assertTrue(shows("VoltYol / Ege Enerji", top()) && shows("2", top()))

        openDialog(R.string.filter_socket_type)
        assertEquals(12, rowNames().size)
        tap("CCS Type 2")
        // Scrolled away and back, the row is bound again and still ticked.
        list().scrollToPosition(11)
        // Waiting for the last row's text to be bound shows that the scroll took effect before
        // scrolling back.
        app.waitFor("end of the list") { "IEC 62196 Type 1 Combo" in visibleRows() }
        list().scrollToPosition(0)
        app.waitFor("top of the list") { "CCS Type 1" in visibleRows() }
        assertEquals(listOf("CCS Type 2"), checked())
        apply()
        assertTrue(shows("CCS Type 2", top()) && shows("1", top()))
        tap(string(R.string.filter_fast_charge))

        search()
        waitForMarkers(setOf("izm-001", "izm-006", "izm-016"))
        // The body holds the ids of the two ticked brands, currentType [2] and socketType [2]; the
        // comparison is on the serialized JSON, so key order and spacing matter.
        assertEquals("""{"brands":["brand-voltyol","brand-egeenerji"],"currentType":[2],"socketType":[2]}""",
            lastStationRequest().toString())
        // Fast charge on the sheet shows up on home as the DC button being selected.
        assertTrue(button(string(R.string.home_dc)).isSelected)
    }

    @Test
    fun anEmptyResultShowsTheToastAndResetShowsEveryStationAgain() {
        openSheet()
        openDialog(R.string.filter_socket_type)
        apply("Type 1 (SAE J1772)")
        tap(string(R.string.filter_fast_charge))
        search()
        // An empty set waits until the map has no markers at all.
        waitForMarkers(emptySet())
        assertEquals(string(R.string.toast_filter_result_empty), ShadowToast.getTextOfLatestToast())

        tap(string(R.string.home_filter))
        // Reopening the sheet still shows the chosen socket type, which reset must then clear.
        app.waitFor("sheet") { destination() == R.id.filterBottomSheet && shows("Type 1 (SAE J1772)", top()) }
        search(R.string.filter_reset)
        waitForMarkers(SEEDED.keys)
        // After reset the request body is an empty JSON object and the DC button is no longer
        // selected.
        assertEquals("{}", lastStationRequest().toString())
        assertFalse(button(string(R.string.home_dc)).isSelected)
    }

    @Test
    fun inTheDialogResetUnticksEveryRowAndShowsItsToastForAWhile() {
        openSheet()
        openDialog(R.string.filter_brands)
        tap("VoltYol")
        tap("Mavi Akım")
        assertEquals(listOf("VoltYol", "Mavi Akım"), checked())
        tap(string(R.string.filter_reset))
        assertEquals(emptyList<String>(), checked())
        val toast = top().findViewById<View>(R.id.toast)!!
        app.waitFor("toast") { toast.isShown }
        // The dialog's own toast view appears after reset and must hide again within ten seconds.
        app.waitFor("toast gone", seconds = 10) { !toast.isShown }

        tap(string(R.string.filter_apply))
        // Applying with nothing ticked leaves the sheet showing its not-selected label; closing
        // then returns home.
        app.waitFor("sheet") { destination() == R.id.filterBottomSheet && shows(string(R.string.filter_not_selected), top()) }
        tap(string(R.string.filter_close))
        app.waitFor("home") { destination() == R.id.homeFragment }
    }
}
