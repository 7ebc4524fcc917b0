package com.tellerix.plugzy.profile

import android.os.Looper
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import app.di.SingletonComponentImpl
import com.tellerix.plugzy.AppHarness
import com.tellerix.plugzy.PlugzyApp
import com.tellerix.plugzy.R
import com.tellerix.plugzy.ui.MainActivity
import entity.TokenEntity
import entity.UserEntity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import stubs.backend.StubBackend

/**
 * Starts the stub backend and the app (MainActivity) for the profile screens' tests, optionally
 * signed in as a seeded user, and drives the main looper while the app talks to the backend.
 */
abstract class ProfileTestSupport {

    lateinit var backend: StubBackend
    lateinit var controller: ActivityController<MainActivity>

    val activity: MainActivity get() = controller.get()

    val component: SingletonComponentImpl
        get() = (RuntimeEnvironment.getApplication() as PlugzyApp).generatedComponent() as SingletonComponentImpl

    open fun startBackend(): StubBackend = StubBackend.start(0)

    @Before
    fun startBackendAndConfig() {
        backend = AppHarness.prepare(startBackend())
    }

    @After
    fun stopBackend() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        backend.stop()
    }

    /** Stores the tokens the backend issues for the seeded user, and the user row, as sign-in does. */
    fun signIn(phone: String = AYSE_PHONE, id: String = "user-ayse", name: String = "Ayse Yilmaz",
               email: String = "ayse.yilmaz@example.com") {
        val tokens = backend.issueTokens(phone)!!
        runBlocking {
            component.authRepositoryProvider.get().saveTokens(TokenEntity(tokens["accessToken"], tokens["refreshToken"]))
            component.userRepositoryProvider.get().saveUser(UserEntity(id, name, email, phone))
        }
    }

    fun storedUser(): UserEntity? = runBlocking { component.userRepositoryProvider.get().getUserEntity().first() }

    fun storedAccessToken(): String? = runBlocking { component.tokenDaoProvider.get().getAccessToken().first() }

    /** Starts MainActivity and waits until the splash screen has gone on (to home or landing). */
    fun startApp() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { currentDestination() != R.id.splashFragment && currentDestination() != null }
    }

    /** Opens the profile tab: from landing the user first goes on without an account. */
    fun openProfileTab() {
        if (currentDestination() == R.id.landingFragment) {
            activity.navController.navigate(R.id.action_landingFragment_to_bottom_navigation)
            waitUntil { currentDestination() == R.id.homeFragment }
        }
        activity.binding.bottomNavView.selectedItemId = R.id.profileFragment
        waitUntil { currentDestination() == R.id.profileFragment && currentFragment()?.view != null }
    }

    fun currentDestination(): Int? = activity.navController.currentDestination?.id

    fun open(destination: Int) {
        activity.navController.navigate(destination)
        waitUntil { currentDestination() == destination && currentFragment()?.view != null }
    }

    fun currentFragment(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment

    fun fragmentView(): View = currentFragment()!!.requireView()

    /** The views of a class under the current screen, in layout order. */
    fun <T : View> views(type: Class<T>, root: View = fragmentView()): List<T> {
        val found = ArrayList<T>()
        fun walk(view: View) {
            if (type.isInstance(view)) found.add(type.cast(view))
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found
    }

    /**
     * Records whether the view was ever shown from now on. Robolectric's frames move the clock on
     * while the app animates, so a toast that hides itself after a few seconds can come and go
     * between two checks; layout passes see it while it is up.
     */
    fun watchShown(view: View): () -> Boolean {
        var shown = view.isShown
        view.viewTreeObserver.addOnGlobalLayoutListener { if (view.isShown) shown = true }
        view.viewTreeObserver.addOnPreDrawListener { if (view.isShown) shown = true; true }
        return { shown || view.isShown }
    }

    /** The generic dialog (layout_generic_dialog) on screen. */
    fun genericDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    fun clickDialogButton(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id)!!.performClick()
    }

    /** Runs the main looper (and lets the app's background work go on) until the condition holds. */
    fun waitUntil(seconds: Long = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            assertTrue("timed out waiting", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Lets pending work run for a while (for checks that something does not happen). */
    fun idle(millis: Long = 500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    companion object {
        const val AYSE_PHONE = "905321112233"
    }
}
