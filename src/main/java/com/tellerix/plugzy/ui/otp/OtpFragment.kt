/*
 * Turns the OTP view model's event stream into screen actions: each event first runs its own show
 * on this fragment, then OTP events navigate onward or open invalid-code and timeout dialogs whose
 * buttons call back into the view model. On pause, a locked form's lock is saved.
 */
package com.tellerix.plugzy.ui.otp

import android.app.Dialog
import androidx.fragment.app.viewModels
import base.BaseFragment
import com.tellerix.plugzy.R
import com.tellerix.plugzy.util.extensions.collectFlow
import com.tellerix.plugzy.util.extensions.navigate
import com.tellerix.plugzy.view.custom.GenericDialogType
import dialog.DialogProperties
import otpevents.OtpEvent
import otpevents.OtpNavDirections

class OtpFragment : BaseFragment(R.layout.fragment_otp, 3) {

    override val viewModel: OtpViewModel by viewModels()

    /**
     * Holds only the invalid-code dialog so the timeout branch can close it; it stays null until
     * the first Invalid event.
     */
    private var dialog: Dialog? = null

    override val isCancelable = false

    override fun initViews() {
        collectFlow(viewModel.events) { event ->
            event.show(this)
            if (event is OtpEvent) {
                if (event is OtpEvent.Navigate) {
                    navigate(OtpNavDirections(event.authType))
                } else if (event is OtpEvent.Invalid) {
                    dialog = createDialog(
                        DialogProperties(
                            GenericDialogType.ERROR,
                            R.string.dialog_title_invalid,
                            R.string.dialog_detail_invalid,
                            R.string.dialog_button_invalid,
                            { viewModel.resetOtpInput() }
                        )
                    ).apply { show() }
                } else if (event is OtpEvent.Timeout) {
                    // Closes any open invalid-code dialog before the timeout dialog appears, so
                    // the two do not stack; the ?. call does nothing if no Invalid event came
                    // first.
                    dialog?.dismiss()
                    createDialog(
                        DialogProperties(
                            GenericDialogType.TIMEOUT,
                            R.string.dialog_title_timeout,
                            R.string.dialog_detail_timeout,
                            R.string.dialog_button_timeout,
                            {
                                // Clears the entered digits first, then asks for a new code, in
                                // that order.
                                viewModel.resetOtpInput()
                                viewModel.onResend()
                            }
                        )
                    ).show()
                }
            }
        }
    }

    /**
     * Comparing the lock value with true treats a null value as unlocked, and the lock is saved
     * before super.onPause() runs.
     */
    override fun onPause() {
        // Save the OTP lock when the flag is set
        if (viewModel.formState.isLocked.get() == true)
            viewModel.saveOtpLock()
        super.onPause()
    }

    companion object {

        private const val requestCode = 0
    }
}
