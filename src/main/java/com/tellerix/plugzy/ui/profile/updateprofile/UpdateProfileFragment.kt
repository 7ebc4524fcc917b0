/*
 * Shows the update-profile dialog and reacts to events collected from the view model's events
 * flow. Every event is first asked to show itself against this fragment. Events that are
 * UpdateProfileEvent instances also slide the success or fail toast in and out, or open a blocking
 * error alert.
 */
package com.tellerix.plugzy.ui.profile.updateprofile

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import base.DismissDialogListener
import com.tellerix.plugzy.R
import com.tellerix.plugzy.databinding.FragmentUpdateProfileBinding
import com.tellerix.plugzy.util.extensions.collectFlow
import app.dialog.BaseDialogFragment
import profileevent.HideFailToast
import profileevent.HideSuccessToast
import profileevent.ShowErrorAlert
import profileevent.ShowFailToast
import profileevent.ShowSuccessToast
import profileevent.UpdateProfileEvent
import views.visible

internal class UpdateProfileFragment : BaseDialogFragment(R.layout.fragment_update_profile,
    6) {

    companion object {
        private val DEFAULT_STATE = 0
    }

    override val viewModel: UpdateProfileViewModel by viewModels()

    /**
     * Loaded lazily on first use, because a fragment has no context while it is being constructed;
     * the success and fail toasts share this one Animation instance, as they share exitAnim.
     */
    private val enterAnim: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.slide_in_top)
    }

    private val exitAnim: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.slide_out_top)
    }

    override fun initViews() {
        // show runs for every event, whatever its type, before the toast and alert handling below.
        collectFlow(viewModel.events) { event ->

            event.show(this@UpdateProfileFragment)

            // Events of any other type stop after show.
            if (event is UpdateProfileEvent) {
                when (event) {
                    is ShowSuccessToast -> {
                        DEFAULT_STATE.run {
                            // When showing, the toast is made visible before the slide-in starts
                            // so that the animation has a view to draw.
                            val view = (binding as FragmentUpdateProfileBinding).toastSuccess.root
                            view.visible(true)
                            view.startAnimation(enterAnim)
                        }
                    }

                    is HideSuccessToast -> {
                        DEFAULT_STATE.run {
                            val view = (binding as FragmentUpdateProfileBinding).toastSuccess.root
                            // When hiding, the slide-out is started on the view before the view is
                            // set invisible.
                            view.startAnimation(exitAnim)
                            view.visible(false)
                        }
                    }

                    // This branch and the two below it compare the event by equality with
                    // ShowFailToast, HideFailToast and ShowErrorAlert rather than by type, unlike
                    // the two branches above.
                    ShowFailToast -> {
                        DEFAULT_STATE.run {
                            val view = (binding as FragmentUpdateProfileBinding).toastFail.root
                            view.visible(true)
                            view.startAnimation(enterAnim)
                        }
                    }

                    HideFailToast -> {
                        DEFAULT_STATE.run {
                            val view = (binding as FragmentUpdateProfileBinding).toastFail.root
                            view.startAnimation(exitAnim)
                            view.visible(false)
                        }
                    }

                    ShowErrorAlert -> {
                        // The title, message and button text all come from the generic error
                        // strings, so this alert carries no detail about the failure itself.
                        val title = getString(R.string.generic_alert_error_title)
                        val message = getString(R.string.generic_alert_error_message)
                        val positiveText = getString(R.string.generic_alert_error_button)

                        AlertDialog.Builder(requireContext())
                            .apply {
                                // The alert cannot be cancelled with back or an outside tap, so
                                // the positive button, handled by DismissDialogListener, is the
                                // only way to close it.
                                setCancelable(false)
                                setTitle(title)
                                setMessage(message)
                                setPositiveButton(positiveText, DismissDialogListener())
                            }
                            .create()
                            .show()
                    }
                }
            }
        }
    }
}
