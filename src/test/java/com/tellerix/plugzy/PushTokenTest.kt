/*
 * Checks that a new Firebase push token reaches NetworkInterceptor and the X-Device-Info header.
 * It is delivered first through the app's CloudMessagingService and then, on app start, taken from
 * the token Firebase Messaging already holds.
 */
package com.tellerix.plugzy

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.tellerix.plugzy.data.firebase.CloudMessagingService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun newTokenIsStoredAndSentWithTheNextRequest() = runBlocking {
        val interceptor = app.graph.networkInterceptorProvider.get()
        // Delivers the NEW_TOKEN intent the way Firebase would, so the service's onNewToken
        // receives push-token-1.
        Robolectric.buildService(CloudMessagingService::class.java,
            Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-1")).create().startCommand(0, 1)
        // Polled, because the token reaches the interceptor asynchronously.
        app.waitFor("the token in the interceptor") { interceptor.fcmToken == "push-token-1" }
        // Any request will do; only the X-Device-Info header it carries is checked.
        app.graph.stationServiceProvider.get().getBrandList()
        assertTrue(app.backend.lastRequest().header("X-Device-Info")!!.contains("\"fcmToken\":\"push-token-1\""))
        // A start stores the token Firebase Messaging holds, which DataStore lacked.
        Robolectric.buildService(FirebaseMessagingService::class.java,
            Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-2")).create().startCommand(0, 1)
        (RuntimeEnvironment.getApplication() as PlugzyApp).onCreate()
        app.waitFor("the token Firebase holds") { interceptor.fcmToken == "push-token-2" }
    }
}
