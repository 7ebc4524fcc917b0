/*
 * Holds the login form state and sends the one-time code request. The auth type from saved state
 * fills the title, detail and button text, and onLogin builds the number, calls the repository and
 * turns the outcome into an OtpSent event or a toast. isInputEnabled goes off in onLogin and back
 * on in the fragment's onResume.
 */
package com.tellerix.plugzy.ui.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.tellerix.plugzy.core.BaseViewModel
import com.tellerix.plugzy.data.model.enums.AuthType
import com.tellerix.plugzy.core.onError
import com.tellerix.plugzy.core.onResult
import com.tellerix.plugzy.core.onSuccess
import com.tellerix.plugzy.util.ResultFlowExtensions.setLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import navigation.login.LoginInputState
import login.OtpSent
import repository.AuthRepository
import request.OtpRequest

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    @JvmField val inputState = LoginInputState()

    /**
     * Falls back to LOGIN when the navigation argument is absent.
     */
    val authType: AuthType = savedStateHandle.get<AuthType>("authType") ?: AuthType.LOGIN

    init {
        inputState.title.set(authType.title)
        inputState.detail.set(authType.detail)
        inputState.buttonText.set(authType.buttonText)
    }

    /**
     * Accepts three, three, two and two digits separated by single spaces, starting with 5, before
     * the country prefix is added.
     */
    @JvmField val phonePattern = Regex("^5\\d{2} \\d{3} \\d{2} \\d{2}$")

    @JvmField var isInputEnabled = true
    var phoneNumber = ""

    fun onLogin() {
        isInputEnabled = false
        // The spaced form is kept for the code screen, while the request below sends the same
        // digits with every space removed.
        phoneNumber = "90 ${inputState.phoneNumber.get()}"

        val cleanPhone = phoneNumber.replace(" ", "")
        authRepository.sendOtp(OtpRequest(cleanPhone))
            .onResult {
                inputState.isLoading.setLoading(it)
            }.onSuccess { otpSent ->
                emitEvent { OtpSent(otpSent) }
            }
            .onError {
                // A pending code still leads to the code entry screen
                if (it == "otp.wait.for.minute") {
                    emitEvent { OtpSent(null) }
                } else {
                    showToast(it)
                }
            }
            .launchIn(viewModelScope)
    }
}
