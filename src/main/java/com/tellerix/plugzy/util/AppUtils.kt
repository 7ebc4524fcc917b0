package com.tellerix.plugzy.util

import android.content.Context
import android.content.pm.PackageManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The app's static helpers: a permission check, the logo binding adapter, the one-second tick of
 * the toast countdowns and a blocking coroutine call for the app's Java code.
 */
object AppUtils {

    /** The main thread, looked up once by the code that must run on it. */
    @JvmField
    var mainThread: Thread? = null

    /** Whether the app holds the permission. */
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Loads the image at the address into the view. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    /** One tick of a countdown: a second. */
    @JvmStatic
    suspend fun delayOneSecond() {
        delay(1000L)
    }

    /** Runs the block on the calling thread, waiting for it, and returns its result. */
    @JvmStatic
    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = block)
}
