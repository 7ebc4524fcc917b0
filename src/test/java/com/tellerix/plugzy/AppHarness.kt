package com.tellerix.plugzy

import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import app.di.SingletonComponentImpl
import com.tellerix.plugzy.ui.MainActivity
import com.tellerix.plugzy.ui.splash.SplashFragment
import entity.TokenEntity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** The stub backend, the app's DI graph and a started MainActivity, for the tests. */
class AppHarness {
    val backend: StubBackend = prepare(StubBackend.start(0))

    val graph: SingletonComponentImpl
        get() = (RuntimeEnvironment.getApplication() as PlugzyApp).generatedComponent() as SingletonComponentImpl

    /** Stores a token pair the backend gave the seeded user with this phone, as a sign-in would. */
    fun signIn(phone: String) {
        val tokens = backend.issueTokens(phone)
        runBlocking { graph.tokenDaoProvider.get().insertToken(TokenEntity(tokens["accessToken"], tokens["refreshToken"])) }
    }

    fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Runs the main looper until the condition holds (the app's background work posts to it). */
    fun waitFor(what: String, seconds: Long = 15, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    fun stop() = backend.stop()

    companion object {
        /** Points the app at the backend and sets up the device as a new app process finds it. */
        fun prepare(backend: StubBackend): StubBackend {
            System.setProperty("plugzy.config.url", backend.url() + "config")
            // A device always has an ANDROID_ID; Robolectric's starts empty.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            // Static state lives on between tests in one sandbox; a new app process starts with it unset.
            SplashFragment.shown = false
            return backend
        }
    }
}
