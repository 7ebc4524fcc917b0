/*
 * Runs the sign-in flow end to end under Robolectric: each test starts its own stub backend from a
 * rewritten copy of the seed file, launches MainActivity and walks landing, login, code and home
 * by typing into and clicking the real views. The screen helpers search the current navigation
 * fragment's view tree afresh on every call, so one helper such as loginButton follows whichever
 * screen is showing. Tests wait with waitUntil, which only runs main-looper tasks already due, and
 * move countdowns on with idleFor, which advances the looper clock. Every launched activity is
 * recorded so stop() can tear each one down, a restart included, before stopping the backend.
 */
package com.tellerix.plugzy.ui

import android.app.Dialog
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.chaos.view.PinView
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonParser
import com.tellerix.plugzy.AppHarness
import com.tellerix.plugzy.R
import com.tellerix.plugzy.data.model.enums.AuthType
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.StubBackend

/**
 * Sign-in as a new user would do it (jobs A1-A3): the app's screens against the stub backend.
 * The countdowns run on the main looper's clock, which the tests move on; the backend keeps real
 * time, so tests that send a second code start it with no wait between codes.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Null until a test calls startBackend, so stop() uses a safe call for a test that fails
     * before the backend starts.
     */
    private var backend: StubBackend? = null
    /**
     * A list because one test launches the activity twice to check a restart; stop() destroys
     * whatever is still in it.
     */
    private val controllers = ArrayList<ActivityController<MainActivity>>()
    private lateinit var activity: MainActivity

    /**
     * The number as the backend keys it: country code 90 before the ten digits the tests type,
     * "5321234567".
     */
    private val phone = "905321234567"

    @After
    fun stop() {
        controllers.forEach { it.pause().stop().destroy() }
        backend?.stop()
    }

    // --- A1 landing ---

    @Test
    fun loginOpensTheLoginScreenWithTheLoginTexts() {
        openLanding()
        click(view<MaterialButton>(R.id.btLogin))
        waitForDestination(R.id.loginFragment)
        assertTrue(isShown(string(R.string.title_login)))
        assertTrue(isShown(string(R.string.detail_login)))
        assertEquals(string(R.string.button_login), loginButton().text.toString())
    }

    @Test
    fun registerOpensTheLoginScreenWithTheRegisterTexts() {
        openLanding()
        click(view<MaterialButton>(R.id.btRegister))
        waitForDestination(R.id.loginFragment)
        assertTrue(isShown(string(R.string.title_register)))
        assertTrue(isShown(string(R.string.detail_register)))
        assertEquals(string(R.string.button_register), loginButton().text.toString())
    }

    @Test
    fun continuingWithoutAnAccountOpensHomeWithTheLoginRegisterCard() {
        openLanding()
        click(textView(string(R.string.landing_continue_anonymously)))
        waitForDestination(R.id.homeFragment)
        waitUntil { isShown(string(R.string.login_register_card_detail)) }
    }

    // --- A2 login ---

    @Test
    fun anIncompleteNumberKeepsTheButtonOff() {
        openLogin()
        type(phoneField(), "53212")
        // The field formats as it is typed: the five digits "53212" show as "532 12". With fewer
        // than ten digits the button stays off and no request to auth/otp reaches the backend.
        assertEquals("532 12", phoneField().text.toString())
        assertFalse(loginButton().isEnabled)
        assertEquals(0, backend!!.requests().count { it.path.endsWith("auth/otp") })
        assertEquals(R.id.loginFragment, destination())
    }

    @Test
    fun aCompleteNumberSendsACodeAndOpensTheCodeScreen() {
        openLogin()
        val field = phoneField()
        type(field, "5321234567")
        // Ten digits become "532 123 45 67", and the last keystroke alone sends the code: no
        // button is clicked before the code screen opens.
        assertEquals("532 123 45 67", field.text.toString())
        waitForDestination(R.id.otpFragment)
        assertNotNull(backend!!.lastCode(phone))
        assertTrue(isShown(string(R.string.detail_otp, "+90 532 123 45 67")))
        // The code countdown starts near two minutes; the 100..120 range allows for time already
        // passed. Three seconds of looper clock must then take at least three off it.
        waitUntil { timerSeconds() in 100..120 }
        val before = timerSeconds()
        idleFor(Duration.ofSeconds(3))
        assertTrue(timerSeconds() <= before - 3)
    }

    @Test
    fun askingAgainWithinTheMinuteStillOpensTheCodeScreen() {
        openLogin()
        type(phoneField(), "5321234567")
        waitForDestination(R.id.otpFragment)
        val code = backend!!.lastCode(phone)
        activity.onBackPressedDispatcher.onBackPressed()
        waitForDestination(R.id.loginFragment)
        waitUntil { loginButton().isEnabled }
        click(loginButton())
        waitForDestination(R.id.otpFragment)
        // The backend refused a second code ("otp.wait.for.minute"): the first one stays, the
        // screen counts down the minute.
        assertEquals(code, backend!!.lastCode(phone))
        // openLogin keeps the default 60-second resend wait here, so the second request is refused
        // and the screen shows what is left of that minute.
        waitUntil { timerSeconds() in 40..60 }
    }

    // --- A3 one-time code ---

    @Test
    fun aWrongCodeShowsTheInvalidCodeDialog() {
        openCodeScreen()
        enterCode(wrongCode())
        val dialog = waitForDialog(R.string.dialog_title_invalid)
        click(dialog.findViewById<View>(R.id.btPositive)!!)
        assertFalse(dialog.isShowing)
        // Dismissing the dialog empties the code field and keeps the user on the code screen.
        assertEquals("", pinView().text.toString())
        assertEquals(R.id.otpFragment, destination())
    }

    @Test
    fun tooManyWrongCodesLockTheInputForAMinuteAndTheLockResumes() {
        openCodeScreen()
        // Two wrong codes are each answered and their dialog closed; the third one locks the
        // input, so no dialog is awaited after it.
        repeat(2) {
            enterCode(wrongCode())
            click(waitForDialog(R.string.dialog_title_invalid).findViewById<View>(R.id.btPositive)!!)
        }
        enterCode(wrongCode())
        waitUntil { !pinView().isEnabled }
        assertTrue(isShown(string(R.string.otp_locked)))
        assertFalse(textView(string(R.string.otp_resend)).isEnabled)
        assertTrue(timerSeconds() in 50..60)
        idleFor(Duration.ofSeconds(20))
        assertTrue(timerSeconds() <= 40)

        // Leave the screen and come back: the running lock is saved and resumed.
        activity.onBackPressedDispatcher.onBackPressed()
        waitForDestination(R.id.loginFragment)
        waitUntil { loginButton().isEnabled }
        click(loginButton())
        waitForDestination(R.id.otpFragment)
        // A timer of at most 40 shows the saved lock kept running rather than starting a new
        // minute.
        waitUntil { !pinView().isEnabled && timerSeconds() in 1..40 }
        assertTrue(isShown(string(R.string.otp_locked)))

        // The lock ends: a new code can be asked for.
        idleFor(Duration.ofSeconds(41))
        val resend = textView(string(R.string.otp_resend))
        assertTrue(resend.isEnabled)
        // The old code is kept so the wait below can tell when the resent one has arrived;
        // openCodeScreen set the resend wait to 0, so the backend accepts it.
        val oldCode = backend!!.lastCode(phone)
        click(resend)
        waitUntil { pinView().isEnabled && backend!!.lastCode(phone) != oldCode }
        waitUntil { timerSeconds() in 100..120 }
    }

    @Test
    fun theCountdownsEndShowsTheTimeoutDialogWhoseButtonSendsANewCode() {
        openCodeScreen()
        val oldCode = backend!!.lastCode(phone)
        // 121 seconds run past the two-minute countdown by one second.
        idleFor(Duration.ofSeconds(121))
        val dialog = waitForDialog(R.string.dialog_title_timeout)
        click(dialog.findViewById<View>(R.id.btPositive)!!)
        waitUntil { backend!!.lastCode(phone) != oldCode }
        waitUntil { timerSeconds() in 100..120 }
        assertTrue(pinView().isEnabled)
    }

    @Test
    fun theRightCodeStoresTheTokensAndTheUserAndOpensHome() {
        openCodeScreen()
        enterCode(backend!!.lastCode(phone)!!)
        waitForDestination(R.id.homeFragment)
        assertEquals(AuthType.LOGIN, currentFragment().arguments?.getParcelable<AuthType>("authType"))
        // Reads the app's own database file directly and read-only; the token prefixes "at-" and
        // "rt-" are checked as the backend issues them.
        database().use { db ->
            db.rawQuery("SELECT access_token, refresh_token FROM tokens", null).use {
                assertTrue(it.moveToFirst())
                assertTrue(it.getString(0).startsWith("at-"))
                assertTrue(it.getString(1).startsWith("rt-"))
            }
            db.rawQuery("SELECT id, phone_number FROM user", null).use {
                assertTrue(it.moveToFirst())
                assertNotEquals("", it.getString(0))
                assertEquals(phone, it.getString(1))
            }
        }

        // A restart goes from the splash screen straight to home.
        controllers.forEach { it.pause().stop().destroy() }
        // Emptied so stop() does not destroy these controllers a second time.
        controllers.clear()
        launch()
        // The splash screen is left first; with stored tokens the next destination has to be home,
        // not landing.
        waitUntil { destination() != R.id.splashFragment }
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun aNewUserWhoRegisteredOpensHomeAsRegistered() {
        openCodeScreen(register = true)
        enterCode(backend!!.lastCode(phone)!!)
        waitForDestination(R.id.homeFragment)
        assertEquals(AuthType.REGISTER, currentFragment().arguments?.getParcelable<AuthType>("authType"))
    }

    // --- steps ---

    private fun startBackend(resendSeconds: Int) {
        // Tries the path relative to the working directory; while it is missing, four parents of
        // the last tried seed.json lead to the folder above its base. From
        // X/stubs/backend/seed.json that is the parent of X, where the search is tried again.
        var seedFile: Path = Paths.get("stubs/backend/seed.json").toAbsolutePath()
        while (!Files.exists(seedFile)) {
            seedFile = seedFile.parent.parent.parent.parent.resolve("stubs/backend/seed.json")
        }
        val seed = JsonParser.parseString(seedFile.toFile().readText()).asJsonObject
        // Only settings.otpResendSeconds is changed, in a temporary copy removed at exit, so the
        // seed file itself is never written.
        seed.getAsJsonObject("settings").addProperty("otpResendSeconds", resendSeconds)
        val file = File.createTempFile("seed", ".json")
        file.deleteOnExit()
        file.writeText(seed.toString())
        backend = AppHarness.prepare(StubBackend.start(0, file.toPath()))
    }

    private fun launch() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controllers.add(controller)
        activity = controller.get()
    }

    /**
     * The 60-second default keeps the backend refusing a second code within the minute;
     * openCodeScreen passes 0 instead.
     */
    private fun openLanding(resendSeconds: Int = 60) {
        startBackend(resendSeconds)
        launch()
        waitForDestination(R.id.landingFragment)
    }

    private fun openLogin(register: Boolean = false, resendSeconds: Int = 60) {
        openLanding(resendSeconds)
        click(view<MaterialButton>(if (register) R.id.btRegister else R.id.btLogin))
        waitForDestination(R.id.loginFragment)
    }

    /** On the code screen after asking a code for 532 123 45 67; a new code may be asked at once. */
    private fun openCodeScreen(register: Boolean = false) {
        openLogin(register, resendSeconds = 0)
        type(phoneField(), "5321234567")
        waitForDestination(R.id.otpFragment)
        // Both conditions are awaited so tests start with the input on and a fresh countdown.
        waitUntil { pinView().isEnabled && timerSeconds() in 100..120 }
    }

    private fun enterCode(code: String) {
        pinView().setText(code)
        waitUntil { verifyButton().isEnabled }
        click(verifyButton())
    }

    /**
     * Any six-digit code unequal to the backend's current code; 111111 serves unless it is the
     * current code, then 222222 does.
     */
    private fun wrongCode(): String {
        val code = backend!!.lastCode(phone)!!
        return if (code == "111111") "222222" else "111111"
    }

    /**
     * One character at a time with an idle after each, as a keyboard would, so the app reacts to
     * every keystroke and reformats the field between them.
     */
    private fun type(field: EditText, text: String) {
        text.forEach {
            field.append(it.toString())
            idle()
        }
    }

    private fun click(view: View) {
        // performClick gives false when the view has no click listener, which fails the test
        // instead of silently doing nothing.
        assertTrue(view.performClick())
        idle()
    }

    // --- looking at the screen ---

    private fun destination() = activity.navController.currentDestination?.id

    /**
     * The nav host's primary navigation fragment is the destination screen itself, so a dialog
     * shown over it never becomes the root searched.
     */
    private fun currentFragment(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.container)!!
            .childFragmentManager.primaryNavigationFragment!!

    private fun root(): View = currentFragment().requireView()

    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else listOf(view)

    private fun <T : View> view(id: Int): T = root().findViewById<T>(id)!!

    private fun textView(text: String): TextView =
        views(root()).filterIsInstance<TextView>().first { it.text.toString() == text }

    private fun isShown(text: String) =
        views(root()).filterIsInstance<TextView>().any { it.text.toString() == text && it.isShown }

    /**
     * single() fails when the current screen has no EditText or more than one.
     */
    private fun phoneField() = views(root()).filterIsInstance<EditText>().single()

    private fun loginButton() = views(root()).filterIsInstance<MaterialButton>().single()

    private fun pinView() = views(root()).filterIsInstance<PinView>().single()

    /**
     * Same lookup as loginButton; which button it finds depends only on the screen showing at the
     * time.
     */
    private fun verifyButton() = views(root()).filterIsInstance<MaterialButton>().single()

    /**
     * The first text shaped like two digits, a colon and two digits; "01:45" gives 1 * 60 + 45 =
     * 105 in timerSeconds.
     */
    private fun timerText() = views(root()).filterIsInstance<TextView>()
        .map { it.text.toString() }.firstOrNull { it.matches(Regex("\\d\\d:\\d\\d")) }

    /** The countdown (mm:ss) in seconds; -1 while none is shown. */
    private fun timerSeconds() = timerText()?.split(":")?.let { it[0].toInt() * 60 + it[1].toInt() } ?: -1

    private fun string(id: Int, vararg args: Any) = activity.getString(id, *args)

    /**
     * Polls until the latest dialog is showing and holds a text equal to the title string, then
     * returns that latest dialog.
     */
    private fun waitForDialog(title: Int): Dialog {
        waitUntil {
            val dialog = ShadowDialog.getLatestDialog()
            dialog != null && dialog.isShowing &&
                views(dialog.window!!.decorView).filterIsInstance<TextView>().any { it.text.toString() == string(title) }
        }
        return ShadowDialog.getLatestDialog()
    }

    private fun database(): SQLiteDatabase {
        // The database file named "plugzy-app-db" in the app's database folder.
        val file = activity.getDatabasePath("plugzy-app-db")
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
    }

    // --- time ---

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Moves the main looper's clock on a second at a time, letting the app's IO work finish. */
    private fun idleFor(duration: Duration) {
        // Whole seconds only: a duration of 1.5 seconds moves the clock on by 1 second, with a
        // settle after each step.
        repeat(duration.seconds.toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            settle()
        }
    }

    /** Lets the work started on other threads (network, database) come back to the main thread. */
    private fun settle() {
        // About 25 ms of real time in five slices, each followed by running whatever the other
        // threads posted to the main looper.
        repeat(5) {
            Thread.sleep(5)
            idle()
        }
    }

    private fun waitForDestination(id: Int) = waitUntil { destination() == id }

    /**
     * Each round runs only the main-looper tasks already due, without moving its clock, then tests
     * the condition. After 15 s of wall time check() fails with the destination label, the last
     * toast and every TextView's text and enabled state.
     */
    private fun waitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) {
                "timed out on ${activity.navController.currentDestination?.label}; last toast: ${ShadowToast.getTextOfLatestToast()}; " +
                    "screen: " + views(root()).filterIsInstance<TextView>().joinToString { "${it.javaClass.simpleName}(${it.text}, enabled=${it.isEnabled})" }
            }
            Thread.sleep(10)
        }
    }
}
