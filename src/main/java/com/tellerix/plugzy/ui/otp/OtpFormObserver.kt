package com.tellerix.plugzy.ui.otp

import androidx.databinding.Observable
import state.OtpFormState

/**
 * Watches the typed code: verify is enabled once all the digits are in.
 */
class OtpFormObserver(
    private val formState: OtpFormState,
    private val viewModel: OtpViewModel
) : Observable.OnPropertyChangedCallback() {

    private companion object {
        // Digits of a code (the pin view of fragment_otp shows as many boxes).
        const val CODE_LENGTH = 6
    }

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val code = formState.code.get() ?: ""
        formState.isVerifyEnabled.set(code.length == CODE_LENGTH && code.all { it.isDigit() })
    }
}
