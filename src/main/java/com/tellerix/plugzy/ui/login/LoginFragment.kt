/*
 * Shows the non-cancelable phone login dialog and reacts to the view model's events, showing each
 * one and opening code entry on OtpSent.
 */
package com.tellerix.plugzy.ui.login

import androidx.fragment.app.viewModels
import app.dialog.BaseDialogFragment
import com.tellerix.plugzy.R
import com.tellerix.plugzy.util.extensions.collectFlow
import com.tellerix.plugzy.util.extensions.navigate
import dagger.hilt.android.AndroidEntryPoint
import navigation.login.LoginToOtpAction
import login.OtpSent

@AndroidEntryPoint
class LoginFragment : BaseDialogFragment(R.layout.fragment_login) {

    override val viewModel: LoginViewModel by viewModels()

    override fun initViews() {
        collectFlow(viewModel.events) { event ->
            event.show(this)
            if (event is OtpSent) {
                val response = event.response
                // A null response, which the view model sends when a code is still pending, gives
                // a 60-second countdown and confirm false.
                val seconds = response?.seconds ?: 60
                val confirm = response?.confirm ?: false
                navigate(
                    LoginToOtpAction(viewModel.phoneNumber, seconds, confirm, viewModel.authType)
                )
            }
        }
    }

    override val isCancelable = false

    override fun onResume() {
        super.onResume()
        // Turns input back on, since onLogin turns it off, whenever the dialog resumes.
        viewModel.isInputEnabled = true
    }
}
