/*
 * Wraps a toast request: a show flag paired with a message, either text or a string resource id.
 */
package app.dialog

import androidx.fragment.app.Fragment
import com.tellerix.plugzy.util.extensions.showToast

open class ToastMessage(val toast: Pair<Boolean, Any?> = Pair(false, null)) {

    fun show(fragment: Fragment) {
        toast.run {
            if (first) {
                // Null or any other type returns without showing anything.
                val messageText = when (second) {
                    is String -> second as String
                    is Int -> fragment.getString(second as Int)
                    else -> return
                }
                fragment.showToast(messageText)
            }
        }
    }
}
