package com.tellerix.plugzy.profile

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import app.di.SingletonComponentImpl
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
        backend = startBackend()
        System.setProperty("plugzy.config.url", backend.url() + "config")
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

    fun storedAccessToken(): String? = runBlocking { component.maintenanceServiceProvider.get().getAccessToken().first() }

    /** Starts MainActivity and waits until the splash screen has gone on. */
    fun startApp() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { currentDestination() != R.id.splashFragment }
    }

    fun currentDestination(): Int? = activity.navController.currentDestination?.id

    fun open(destination: Int) {
        activity.navController.navigate(destination)
        waitUntil { currentDestination() == destination && currentFragment()?.view != null }
    }

    fun currentFragment(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment

    fun fragmentView(): View = currentFragment()!!.requireView()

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
