package com.tellerix.plugzy.ui.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.tellerix.plugzy.core.BaseViewModel
import com.tellerix.plugzy.data.model.enums.AuthType
import com.tellerix.plugzy.util.extensions.onError
import com.tellerix.plugzy.util.extensions.onStatus
import com.tellerix.plugzy.util.extensions.onSuccess
import com.tellerix.plugzy.util.extensions.status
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

    private val stateHolder = LoginInputState()

    val authType: AuthType = savedStateHandle.get<AuthType>("authType") ?: AuthType.LOGIN

    /**
     * Must follow the authType declaration; property initializers and init blocks run in source
     * order.
     */
    init {
        stateHolder.title.set(authType.title)
        stateHolder.detail.set(authType.detail)
        stateHolder.buttonText.set(authType.buttonText)
    }

    private val phonePattern = Regex("^5\\d{2} \\d{3} \\d{2} \\d{2}$")

    var isInputEnabled = true
    var phoneNumber = ""

    fun onLogin() {
        isInputEnabled = false
        // The number shown on the code screen keeps its spaces; only the request strips them, e.g.
        // "532 123 45 67" becomes "905321234567".
        phoneNumber = "90 ${stateHolder.phoneNumber.get()}"

        val cleanPhone = phoneNumber.replace(" ", "")
        authRepository.sendOtp(OtpRequest(cPhoneNumber = cleanPhone))
            .onStatus {
                stateHolder.loading.status(it)
            }.onSuccess { otpSent ->
                emitEvent { OtpSent(otpSent) }
            }
            .onError {
                // A pending code still leads to the code entry screen
                if (it == "otp.wait.for.minute") {
                    // With a null response the fragment falls back to 60 seconds and confirm
                    // false.
                    emitEvent { OtpSent(null) }
                } else {
                    showToast(it)
                }
            }
            .launchIn(viewModelScope)
    }
}
