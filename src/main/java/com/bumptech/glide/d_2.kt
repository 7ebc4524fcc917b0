package com.bumptech.glide

import android.content.Context
import android.content.pm.PackageManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import dagger.hilt.EntryPoints
import kotlinx.coroutines.delay

/**
 * The app's static helpers: a permission check, the Hilt entry point and state checks,
 * the logo binding adapter and the one-second tick of the toast countdowns.
 */
object d_2 {

    /** The main thread, looked up once by the code that must run on it. */
    @JvmField
    var m: Thread? = null

    /** Whether the app holds the permission. */
    @JvmStatic
    fun l(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Throws IllegalStateException with the message when the state is wrong. */
    @JvmStatic
    fun m(expression: Boolean, message: String) {
        check(expression) { message }
    }

    /** A list of the one element. */
    @JvmStatic
    fun <T> P(element: T): List<T> = listOf(element)

    /** Loads the image at the address into the view. */
    @JvmStatic
    fun S(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    /** One tick of a countdown: a second. */
    @JvmStatic
    suspend fun u() {
        delay(1000L)
    }

    /** The component as the entry point type. */
    @JvmStatic
    fun <T> y(component: Any, entryPoint: Class<T>): T = EntryPoints.get(component, entryPoint)
}
