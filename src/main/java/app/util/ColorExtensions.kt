/*
 * Resolves a colour resource id to its ARGB int through ContextCompat.
 */
package app.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun resolveColor(context: Context, @ColorRes color: Int): Int = ContextCompat.getColor(context, color)
