package login

import app.dialog.ToastMessage
import app.response.OtpResponse

/**
 * A code was sent (or one is still pending, response null): the login screen opens the code
 * screen.
 */
class OtpSent(val response: OtpResponse?) : ToastMessage()
