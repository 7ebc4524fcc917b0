package otpevents

import app.dialog.ToastMessage
import com.tellerix.plugzy.data.model.enums.AuthType

/**
 * Outcomes of the code screen: verified (go on, with how the user came), wrong code, and the
 * countdown ran out.
 */
sealed class OtpEvent : ToastMessage() {
    class Navigate(val authType: AuthType?) : OtpEvent()

    object Invalid : OtpEvent()

    object Timeout : OtpEvent()
}
