/*
 * Robolectric tests open the notifications list from profile and compare it with the seed: the
 * rows, the empty state and the progress bar. expected keeps the seed's notifications that have no
 * user or the signed-in user and sorts them newest first, the order the list must show. One test
 * rewrites the seed with no notifications and restarts the backend through the startBackend
 * override; another puts GateProxy in front of the backend so the progress bar can be seen before
 * the response arrives.
 */
package com.tellerix.plugzy.profile

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tellerix.plugzy.R
import com.tellerix.plugzy.view.custom.SettingsItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

/** Job P3: the notifications list. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : ProfileTestSupport() {

    private var seed: File? = null

    /**
     * Null seed keeps the parent's backend; a rewritten seed starts one on port 0 from that file.
     */
    override fun startBackend(): StubBackend = seed?.let { StubBackend.start(0, it.toPath()) } ?: super.startBackend()

    private fun openNotifications() {
        views(SettingsItem::class.java)[1].performClick()
        waitUntil { currentDestination() == R.id.notificationsFragment && currentFragment()?.view != null }
    }

    private fun list(): RecyclerView = fragmentView().findViewById<RecyclerView>(R.id.rvNotifications)!!

    /**
     * The empty state is the fragment view's direct FrameLayout child that is not the list.
     */
    private fun emptyState(): FrameLayout = views(FrameLayout::class.java).first { it.id != R.id.rvNotifications && it.parent === fragmentView() }

    private fun progress(): LinearProgressIndicator = views(LinearProgressIndicator::class.java).single()

    /** The seeded notifications of user-ayse (her own and everyone's), newest first. */
    private fun expected(): List<JsonObject> {
        val all = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject.getAsJsonArray("notifications")
        return all.map { it.asJsonObject }
            .filter { !it.has("userId") || it.get("userId").isJsonNull || it.get("userId").asString == "user-ayse" }
            .sortedByDescending { it.get("timestamp").asLong }
    }

    @Test
    fun showsTheUsersNotificationsWithTitleMessageAndTime() {
        signIn()
        startApp()
        openProfileTab()
        openNotifications()
        val expected = expected()
        waitUntil { list().adapter!!.itemCount > 0 }
        assertEquals(expected.size, list().adapter!!.itemCount)
        waitUntil { list().childCount > 0 }
        assertEquals(View.VISIBLE, list().visibility)
        assertEquals(View.GONE, emptyState().visibility)
        assertEquals(View.GONE, progress().visibility)
        val format = SimpleDateFormat("dd MMMM HH:mm", Locale.getDefault())
        for (i in 0 until list().childCount) {
            val row = list().getChildAt(i)
            // Rows are matched by adapter position, since only bound children exist as views.
            val position = list().getChildAdapterPosition(row)
            val texts = views(TextView::class.java, row).map { it.text.toString() }
            val item = expected[position]
            // The seed timestamp becomes epoch milliseconds by subtracting a fixed offset and
            // dividing by 10000, then is formatted the way the row shows its time.
            val millis = (item.get("timestamp").asLong - 621355968000000000L) / 10000
            assertEquals(listOf(item.get("title").asString, item.get("message").asString, format.format(Date(millis))), texts)
        }
        // At least one notifications request carried a Bearer token.
        assertTrue(backend.requests().any { it.path.endsWith("user/notifications") && it.header("Authorization").startsWith("Bearer ") })
    }

    @Test
    fun aUserWithNoneSeesTheEmptyState() {
        val json = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        json.add("notifications", com.google.gson.JsonArray())
        seed = File.createTempFile("seed-no-notifications", ".json").apply { writeText(json.toString()); deleteOnExit() }
        // The restart makes startBackend pick up the rewritten seed.
        stopBackend()
        startBackendAndConfig()
        signIn()
        startApp()
        openProfileTab()
        openNotifications()
        waitUntil { backend.requests().any { it.path.endsWith("user/notifications") } && progress().visibility == View.GONE && emptyState().visibility == View.VISIBLE }
        assertEquals(View.GONE, list().visibility)
    }

    @Test
    fun theProgressShowsWhileLoading() {
        val proxy = GateProxy(backend.url(), "user/notifications")
        try {
            // The base URL points at the proxy, so the held notifications request keeps the
            // progress bar visible until release.
            backend.setConfig("BASE_URL", proxy.url)
            signIn()
            startApp()
            openProfileTab()
            openNotifications()
            waitUntil { progress().visibility == View.VISIBLE }
            proxy.release()
            waitUntil { progress().visibility == View.GONE && list().adapter!!.itemCount > 0 }
        } finally {
            // stop also opens the gate, so a held handler does not stay blocked if the test fails
            // early.
            proxy.stop()
        }
    }
}
