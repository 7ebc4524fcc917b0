/*
 * Drives a one-time-code screen: it reads the phone number, a lock length in seconds and an auth
 * type from saved state, then resends codes, verifies them and runs a countdown. On start,
 * checkOtpLock compares a stored lock record with the clock; a positive remainder resumes a locked
 * countdown, otherwise input is enabled and a countdown of lockSeconds begins. startTimer owns the
 * single timer job and millisLeft, which saveOtpLock writes to storage with the current time. A
 * successful verify stores tokens and the user, then emits navigation; an attempt-exceeded error
 * locks the form for sixty seconds.
 */
package com.tellerix.plugzy.ui.otp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.tellerix.plugzy.core.BaseViewModel
import com.tellerix.plugzy.core.onError
import com.tellerix.plugzy.core.onResult
import com.tellerix.plugzy.core.onSuccess
import com.tellerix.plugzy.util.ResultFlowExtensions.setLoading
import com.tellerix.plugzy.data.model.enums.AuthType
import otpevents.OtpEvent
import state.OtpFormState
import entity.OtpLockEntity
import entity.TokenEntity
import entity.UserEntity
import request.AuthRequest
import request.OtpRequest
import app.dialog.LoadingAlert
import app.dialog.ExceptionAlert
import app.dialog.FailureAlert
import repository.AuthRepository
import repository.OtpRepository
import repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@HiltViewModel
class OtpViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val otpRepository: OtpRepository,
    private val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {


    @JvmField val formState = OtpFormState()

    /**
     * A missing value gives 0, so an unlocked start shows 00:00, ends at once, disables input and
     * emits Timeout.
     */
    private val lockSeconds: Int = savedStateHandle["seconds"] ?: 0

    private val authType: AuthType? = savedStateHandle["authType"]

    private var phoneNumber: String = ""

    private var timerJob: Job? = null

    // Remaining time of the running timer, in milliseconds
    private var millisLeft = 0

    init {

        val phone: String = savedStateHandle["phoneNumber"] ?: ""

        formState.phone.set(phone)

        // Lock records and requests use the number without spaces, while the form keeps the text
        // as given.
        phoneNumber = phone.replace(" ", "")

        // This runs asynchronously, so input stays disabled here until the lock check finishes.
        viewModelScope.launch { checkOtpLock() }

        formState.code.addOnPropertyChangedCallback(
            OtpFormObserver(formState, this)
        )
    }

    private suspend fun checkOtpLock() {
        val lastEntity = otpRepository.getOtpLock(phoneNumber)
        val remaining = lastEntity?.let {
            // Example: a record with remainingTime 45000 saved 10000 ms ago leaves 35000, so a
            // locked countdown resumes at 00:35.
            val elapsed = System.currentTimeMillis() - it.systemTime
            (it.remainingTime - elapsed).toInt()
        } ?: 0


        if (remaining > 0) {
            formState.isLocked.set(true)
            startTimer(remaining)

            return
        }

        // An absent or expired record is removed, so the next check starts unlocked.
        otpRepository.deleteOtpLock(phoneNumber)
        formState.isInputEnabled.set(true)
        startTimer(lockSeconds * 1000)
    }

    /**
     * Pairs millisLeft with the wall-clock time so checkOtpLock can later subtract the time spent
     * away.
     */
    fun saveOtpLock() {
        viewModelScope.launch {
            val otpLockEntity = OtpLockEntity(
                phoneNumber = phoneNumber,
                remainingTime = millisLeft,
                systemTime = System.currentTimeMillis()
            )
            otpRepository.insertOtpLock(otpLockEntity)
        }
    }

    fun resetOtpInput() {
        formState.code.set("")
        formState.isInputEnabled.set(true)
    }

    fun onResend() {

        val body = OtpRequest(phoneNumber)

        authRepository.sendOtp(body)

            .onResult { status ->
                if (formState.isLocked.get() == true) {
                    // Only when already locked: the lock holds while the send is loading or has
                    // failed, and any other status clears it.
                    formState.isLocked.set(
                        status is LoadingAlert || status is FailureAlert || status is ExceptionAlert
                    )
                }

                handleStatus(status)

            }

            .onSuccess {
                resetOtpInput()
                // The response gives seconds, and the timer counts in milliseconds.
                startTimer(it.seconds * 1000)
            }

            .launchIn(viewModelScope)
    }

    fun onVerify() {
        val code = (formState.code.get() ?: "").toInt()
        val body = AuthRequest(phoneNumber, code)

        authRepository.authorize(body)
            .onResult {
                formState.isLoading.setLoading(it)
            }

            .onSuccess {
            authRepository.saveTokens(TokenEntity(it.accessToken, it.refreshToken))
                val user = it.user
            userRepository.saveUser(
                user = UserEntity(
                    id = user.userId,
                    fullName = user.fullName,
                    email = user.email,
                    phoneNumber = user.phoneNumber
                    )
                )
                emitEvent { OtpEvent.Navigate(authType) }
            }

            .onError {
                // Input is disabled on every error before the error text is matched.
                formState.isInputEnabled.set(false)
                when (it) {

                    "otp.attempt.exceeded" -> {
                        formState.code.set("")
                        // The lock is set before startTimer so the timer also disables resend and,
                        // at the end, takes the locked branch.
                        formState.isLocked.set(true)
                        formState.isLoading.set(false)
                        startTimer(60 * 1000)
                    }

                    "otp.failed" -> {
                        emitEvent { OtpEvent.Invalid }
                    }

                    else -> showToast(it)

                }
            }

            .launchIn(viewModelScope)
    }

    private fun startTimer(timerMillis: Int) {

        // Cancels the previous loop so two jobs never decrement millisLeft at once.
        timerJob?.cancel()

        // Cleared before relaunching so a late end-of-loop cleanup never sees the cancelled job.
        timerJob = null

        millisLeft = timerMillis

        // Only locked countdowns block resending; an unlocked one leaves canResend as it is.
        if (formState.isLocked.get() == true) {
            formState.canResend.set(false)
        }

        timerJob = viewModelScope.launch {
            // Each second shows once, down to 00:00 inclusive: 3000 shows 00:03, 00:02, 00:01 and
            // 00:00, then breaks; 2500 shows 00:02, 00:01 and 00:00, then exits at -500.
            while (millisLeft >= 0) {

                val totalSeconds = millisLeft / 1000
                val minutes = totalSeconds / 60
                val remainingSeconds = totalSeconds % 60

                formState.timerText.set("%02d:%02d".format(minutes, remainingSeconds))

                if (millisLeft <= 0) break
                delay(1000)
                millisLeft -= 1000
            }

            // Timer Finished Logic
            if (formState.isLocked.get() != true) {
                formState.isInputEnabled.set(false)
                emitEvent { OtpEvent.Timeout }
            } else {
                otpRepository.deleteOtpLock(phoneNumber)
                formState.canResend.set(true)
            }

            timerJob?.cancel()
            timerJob = null
        }
    }
}
