package state

import androidx.databinding.ObservableField

/**
 * State of the one-time code screen (fragment_otp). phone is shown as "+phone"; code is the
 * typed code; isLocked is set while too many attempts lock the input; the pin view takes focus
 * while isInputEnabled is set; canResend enables the resend text; isLoading is set while the code
 * is being verified; timerText is the countdown as mm:ss.
 */
class OtpFormState {
    @JvmField val phone = ObservableField("")
    @JvmField val code = ObservableField("")
    @JvmField val isLocked = ObservableField(false)
    @JvmField val isInputEnabled = ObservableField(false)
    @JvmField val canResend = ObservableField(false)
    @JvmField val isLoading = ObservableField(false)
    @JvmField val isVerifyEnabled = ObservableField(false)
    @JvmField val timerText = ObservableField("")
}
