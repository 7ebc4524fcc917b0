package com.tellerix.plugzy

import com.tellerix.plugzy.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var backend: StubBackend

    @Before
    fun startBackend() {
        backend = StubBackend.start(0)
        System.setProperty("plugzy.config.url", backend.url() + "config")
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    fun appStartsOnTheSplashScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is PlugzyApp)
        assertEquals(R.id.splashFragment, activity.navController.currentDestination?.id)
        val splash = activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment
        assertTrue(splash!!.requireView().isShown)
    }
}
