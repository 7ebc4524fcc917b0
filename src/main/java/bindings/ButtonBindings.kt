package bindings

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.tellerix.plugzy.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable

/**
 * Binding adapters shared by the layouts: visibility, a button's loading state and texts given
 * as a string resource id or a String.
 */
object ButtonBindings {

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** A progress bar shown only while loading. */
    @JvmStatic
    @BindingAdapter("isLoading")
    fun setLoading(view: View, isLoading: Boolean) {
        view.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * While loading the button shows a spinner instead of its text and takes no clicks.
     */
    @JvmStatic
    @BindingAdapter("isLoading", "buttonText")
    fun setButtonState(button: MaterialButton, isLoading: Boolean, text: String?) {
        button.isClickable = !isLoading
        if (isLoading) {
            val spec = CircularProgressIndicatorSpec(button.context, null)
            button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            button.icon = IndeterminateDrawable.createCircularDrawable(button.context, spec)
            button.text = ""
        } else {
            button.icon = null
            button.text = text
        }
    }

    /**
     * An Int is a string resource id, a String is shown as it is, anything else gives null.
     */
    @JvmStatic
    fun resolveText(context: Context, text: Any?): String? = when (text) {
        is Int -> context.getString(text)
        is String -> text
        else -> null
    }

    /** A station's status as text: 1 is in service, any other value out of service. */
    @JvmStatic
    @BindingAdapter("statusText")
    fun setStatusText(view: TextView, status: Int) {
        val available = status == 1
        view.setText(if (available) R.string.station_status_available else R.string.station_status_unavailable)
        view.setTextColor(
            getColorCompat(
                view.context,
                if (available) R.color.station_color_available else R.color.station_color_unavailable_300
            )
        )
    }

    /** The colour of the resource id. */
    @JvmStatic
    fun getColorCompat(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
