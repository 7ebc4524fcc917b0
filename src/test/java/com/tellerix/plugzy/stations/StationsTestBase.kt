package com.tellerix.plugzy.stations

import android.Manifest
import android.app.Application
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.chaos.view.PinView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tellerix.plugzy.AppHarness
import com.tellerix.plugzy.R
import com.tellerix.plugzy.ui.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.StubBackend

/**
 * What the station screens' tests share: the stub backend, the app started the README way and
 * signed in through its own screens, and ways to look at and touch the screen.
 */
abstract class StationsTestBase {
    protected lateinit var backend: StubBackend
    protected lateinit var activity: MainActivity
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun startBackend() {
        backend = AppHarness.prepare(StubBackend.start(0))
        val application: Application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
        )
        shadowOf(application.getSystemService(LocationManager::class.java))
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        backend.stop()
    }

    // --- getting somewhere ---

    private fun launch() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
    }

    /** Signs in as the seeded user with this number (10 digits, 5xx...) and waits for home. */
    protected fun signIn(number: String) {
        launch()
        waitForDestination(R.id.landingFragment)
        click(view<MaterialButton>(R.id.btLogin))
        waitForDestination(R.id.loginFragment)
        val field = views(root()).filterIsInstance<EditText>().single()
        number.forEach {
            field.append(it.toString())
            idle()
        }
        waitForDestination(R.id.otpFragment)
        val pinView = views(root()).filterIsInstance<PinView>().single()
        waitUntil { pinView.isEnabled }
        pinView.setText(backend.lastCode("90$number"))
        val verify = views(root()).filterIsInstance<MaterialButton>().single()
        waitUntil { verify.isEnabled }
        click(verify)
        waitForDestination(R.id.homeFragment)
    }

    /** Opens home without an account, from the landing screen. */
    protected fun continueAnonymously() {
        launch()
        waitForDestination(R.id.landingFragment)
        click(views(root()).filterIsInstance<TextView>()
            .first { it.text.toString() == activity.getString(R.string.landing_continue_anonymously) })
        waitForDestination(R.id.homeFragment)
    }

    /** Taps the bottom navigation's item. */
    protected fun openTab(id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = id
        waitForDestination(id)
    }

    // --- looking at the screen ---

    protected fun destination() = activity.navController.currentDestination?.id

    private fun navHostChildren() =
        activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager

    /** The screen shown, or the sheet shown over it. */
    protected fun currentFragment(): Fragment = navHostChildren().fragments.last()

    protected fun root(): View = currentFragment().requireView()

    /** The station detail sheet's content (it shows in its own window). */
    protected fun sheet(): View = (currentFragment() as DialogFragment).requireDialog().window!!.decorView

    protected fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else listOf(view)

    protected fun <T : View> view(id: Int, parent: View = root()): T = parent.findViewById<T>(id)!!

    protected fun texts(parent: View = root()): List<String> =
        views(parent).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    protected fun isShown(text: String, parent: View = root()) = texts(parent).contains(text)

    protected fun string(id: Int, vararg args: Any) = activity.getString(id, *args)

    /** The list's rows laid out on the screen, top first. */
    protected fun rows(list: RecyclerView): List<View> =
        (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }

    // --- touching it ---

    protected fun click(view: View) {
        assertTrue(view.performClick())
        idle()
    }

    protected fun type(field: EditText, text: String) {
        field.setText(text)
        idle()
    }

    /** Back, as a user presses it while the sheet has the focus. */
    @Suppress("DEPRECATION")
    protected fun closeSheet() {
        (currentFragment() as DialogFragment).requireDialog().onBackPressed()
        idle()
    }

    // --- the backend ---

    /** The requests the app made (not the test's own looks at the backend). */
    protected fun appRequests() = backend.requests().filter { it.header("X-Test") == null }

    /** How many requests of this method the app sent to paths ending with the suffix. */
    protected fun requestCount(method: String, pathSuffix: String) =
        appRequests().count { it.method == method && it.path.endsWith(pathSuffix) }

    /** The station ids in the backend's favourites of the user with this number (10 digits). */
    protected fun favouritesInBackend(number: String): List<String> {
        val token = backend.issueTokens("90$number")!!["accessToken"]
        val connection = URL(backend.url() + "favorites/list").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("X-Test", "1")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("{\"page\":0,\"pageSize\":100}".toByteArray()) }
        val answer = connection.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
        return answer.getAsJsonArray("data").map { (it as JsonObject).get("id").asString }
    }

    // --- time ---

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Moves the main looper's clock on, letting work on other threads come back in between. */
    protected fun idleFor(duration: Duration) {
        val end = duration.toMillis()
        var passed = 0L
        while (passed < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
            passed += 50
        }
        idle()
    }

    protected fun waitForDestination(id: Int) = waitUntil { destination() == id }

    protected fun waitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out; on ${activity.navController.currentDestination?.label}" }
            Thread.sleep(10)
        }
    }
}
