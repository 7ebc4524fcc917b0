/*
 * Robolectric tests open the contracts list from the profile tab and check each contract screen's
 * title and text against the seed's contents entries of type 2. startBackend is overridden so a
 * test can point the stub backend at a rewritten seed: it sets seed, stops the backend and starts
 * it again with its config before the app starts. openRow opens a row, reads title and text, then
 * navigates up and waits for the list, so rows can be opened one after another.
 */
package com.tellerix.plugzy.profile

import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tellerix.plugzy.R
import com.tellerix.plugzy.view.custom.SettingsItem
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

/** Job P6: the contracts list and a single contract. */
@RunWith(RobolectricTestRunner::class)
class ContractsTest : ProfileTestSupport() {

    /**
     * Null keeps the default seed; set only by the test that removes a tag.
     */
    private var seed: File? = null

    /**
     * With a rewritten seed the backend starts on port 0 from that file, otherwise the parent's
     * backend is used.
     */
    override fun startBackend(): StubBackend = seed?.let { StubBackend.start(0, it.toPath()) } ?: super.startBackend()

    private fun seedJson(): JsonObject = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject

    private fun content(tag: String): String? = seedJson().getAsJsonArray("contents").map { it.asJsonObject }
        .firstOrNull { it.get("type").asInt == 2 && it.get("tag").asString == tag }?.get("content")?.asString

    private fun openContracts() {
        openProfileTab()
        // The fourth settings item; the index ties the test to the profile screen's row order.
        views(SettingsItem::class.java)[3].performClick()
        waitUntil { currentDestination() == R.id.contractsFragment && currentFragment()?.view != null }
        // Also waits for the contents request to be recorded and every row to be shown.
        waitUntil { backend.requests().any { it.path.endsWith("contents") } && rows().all { it.isShown } }
    }

    /** The three contract rows, in the order of the screen. */
    private fun rows(): List<LinearLayout> = views(LinearLayout::class.java).filter { it.isClickable }

    private fun openRow(index: Int): Pair<String, String> {
        rows()[index].performClick()
        waitUntil { currentDestination() == R.id.contractFragment && currentFragment()?.view != null }
        val title = fragmentView().findViewById<TextView>(R.id.tvTitle)!!.text.toString()
        val text = fragmentView().findViewById<TextView>(R.id.tvContract)!!.text.toString()
        activity.navController.navigateUp()
        waitUntil { currentDestination() == R.id.contractsFragment && currentFragment()?.view != null }
        return title to text
    }

    /**
     * Converts the HTML to plain text for the comparison; null becomes an empty string.
     */
    private fun html(content: String?) = Html.fromHtml(content ?: "", Html.FROM_HTML_MODE_LEGACY).toString()

    @Test
    fun eachRowOpensItsTitleAndTheBackendsHtmlContent() {
        signIn()
        startApp()
        openContracts()
        assertEquals(3, rows().size)
        val request = backend.requests().last { it.path.endsWith("contents") }
        // The body doubles as the assertion message, so a failure shows what was sent.
        assertTrue(request.body, request.body.contains("\"type\":2"))
        val expected = listOf(
            R.string.title_contract_location to "location",
            R.string.title_contract_gdpr to "gdpr",
            R.string.title_contract_privacy to "privacy"
        )
        expected.forEachIndexed { index, (title, tag) ->
            val (shownTitle, shownText) = openRow(index)
            assertEquals(activity.getString(title), shownTitle)
            assertTrue(content(tag)!!.isNotEmpty())
            assertEquals(html(content(tag)), shownText)
        }
    }

    @Test
    fun aTagTheBackendLacksOpensAnEmptyContract() {
        val json = seedJson()
        val contents = JsonArray()
        // Copies every contents entry except the privacy one into a new array.
        json.getAsJsonArray("contents").forEach { if (it.asJsonObject.get("tag").asString != "privacy") contents.add(it) }
        json.add("contents", contents)
        seed = File.createTempFile("seed-no-privacy", ".json").apply { writeText(json.toString()); deleteOnExit() }
        stopBackend()
        startBackendAndConfig()
        startApp()
        openContracts()
        val (title, text) = openRow(2)
        assertEquals(activity.getString(R.string.title_contract_privacy), title)
        // The missing tag gives an empty text while the screen stays visible.
        assertEquals("", text)
        assertEquals(View.VISIBLE, fragmentView().visibility)
    }
}
