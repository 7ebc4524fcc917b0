package app.dialog

import androidx.annotation.ColorRes
import com.tellerix.plugzy.R

/** How a screen styles the status bar. */
data class UiConfig(val isFullScreen: Boolean, @ColorRes val statusBarColor: Int, val isIconLight: Boolean) {
    companion object {
        val DEFAULT = UiConfig(false, R.color.white, true)
    }
}
