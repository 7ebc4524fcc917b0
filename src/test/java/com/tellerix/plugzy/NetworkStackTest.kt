/*
 * Exercises the real DI graph's network stack against the stub backend. One test goes through
 * AuthRepository and checks the headers NetworkInterceptor adds. The other calls StationService
 * and UserService directly once a stored token has reached the interceptor.
 */
package com.tellerix.plugzy

import com.tellerix.plugzy.data.remote.api.FailureResult
import com.tellerix.plugzy.data.remote.api.SuccessResult
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import request.OtpRequest
import request.StationListRequest

/** The app's DI graph, OkHttp with NetworkInterceptor and Retrofit against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class NetworkStackTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun sendOtpThroughTheAuthRepositoryAndTheOneMinuteRule() = runBlocking {
        val auth = app.graph.authRepositoryProvider.get()
        // last() skips the loading emission and takes the single final result.
        val sent = auth.sendOtp(OtpRequest("905321234567")).last() as SuccessResult
        assertTrue(sent.data.seconds > 0)
        val request = app.backend.lastRequest()
        // Accept-Language is expected as plain en, not a full locale tag.
        assertEquals("en", request.header("Accept-Language"))
        assertTrue(request.header("X-Device-Info")!!.contains("\"deviceType\":\"Android\""))
        // A second code for the same number inside the wait window comes back as a FailureResult
        // carrying the backend's message key.
        assertEquals("otp.wait.for.minute", (auth.sendOtp(OtpRequest("905321234567")).last() as FailureResult).message)
    }

    @Test
    fun stationAndUserServicesAnswerForTheSignedInUser() = runBlocking {
        app.signIn("905321112233")
        val interceptor = app.graph.networkInterceptorProvider.get()
        // The interceptor picks up the stored token asynchronously, so a request sent before this
        // wait could go out without it.
        app.waitFor("the stored token in the interceptor") { (interceptor.authToken.value as String).isNotEmpty() }
        val stations = app.graph.stationServiceProvider.get().getStationList(StationListRequest())
        assertTrue(stations.success && stations.data!!.isNotEmpty())
        val notifications = app.graph.userServiceProvider.get().getNotifications()
        assertTrue(notifications.success && notifications.data!!.isNotEmpty())
        assertEquals("Bearer " + interceptor.authToken.value, app.backend.lastRequest().header("Authorization"))
    }
}
