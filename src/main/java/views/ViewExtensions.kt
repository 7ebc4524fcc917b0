package views

import android.view.View

/** Shows the view (VISIBLE) or takes it out of the layout (GONE). */
fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
