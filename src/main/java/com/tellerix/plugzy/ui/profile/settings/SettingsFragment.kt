/*
 * Drives the settings screen from events emitted by SettingsViewModel. initViews collects
 * viewModel.events, hands every event to its own show, then dispatches SettingsResult events to
 * language navigation, the system notification settings, the delete-account dialogs or a blocking
 * loading dialog. The two dialog fields carry state between events: the confirmation dialog stored
 * for DeleteAccountResult is the one AccountDeletedResult dismisses, and the loading dialog stored
 * when loading is true is the one dismissed when it turns false.
 */
package com.tellerix.plugzy.ui.profile.settings

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.tellerix.plugzy.R
import com.tellerix.plugzy.databinding.DialogLoadingBinding
import com.tellerix.plugzy.databinding.FragmentSettingsBinding
import com.tellerix.plugzy.util.extensions.collectFlow
import com.tellerix.plugzy.util.extensions.navigate
import com.tellerix.plugzy.util.extensions.navigateToLanding
import com.tellerix.plugzy.view.custom.GenericDialogType
import dialog.DialogProperties
import event.AccountDeletedResult
import event.LoadingStateResult
import event.DeleteAccountResult
import event.LanguageSelectedResult
import event.NotificationSettingsResult
import event.SettingsResult

class SettingsFragment :
    BaseFragment(
        R.layout.fragment_settings, 5
    ) {

    /**
     * Scoped to this fragment, so the view model and its event flow live as long as the fragment
     * does.
     */
    override val viewModel: SettingsViewModel by viewModels()

    /**
     * Assigned only in the DeleteAccountResult branch; AccountDeletedResult reads it, so that
     * event must follow a DeleteAccountResult or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deleteAccountDialog: Dialog

    /**
     * Holds the dialog shown for a loading true event so the later loading false event can dismiss
     * it; null means no loading dialog is held.
     */
    private var loadingDialog: Dialog? = null

    override fun initViews() {

        (binding as FragmentSettingsBinding).siLanguage.setDetail(getString(R.string.language))

        // Every event reaches result.show first; only SettingsResult events get the extra handling
        // below.
        collectFlow(viewModel.events) { result ->
            result.show(this)

            if (result is SettingsResult) {
                when (result) {
                    LanguageSelectedResult -> {
                        navigate(ActionOnlyNavDirections(R.id.action_settingsFragment_to_languageSelectionFragment))
                    }

                    NotificationSettingsResult -> {
                        val context = requireContext()
                        // Opens the system notification settings page for this app; the extras
                        // naming the app differ by Android version.
                        context.startActivity(Intent().apply {
                            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // for Android 8.0 and above
                                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                            } else { // for Android 7.1 and below
                                // Below API 26 the app is identified by the plain "app_package"
                                // and "app_uid" extras instead of Settings.EXTRA_APP_PACKAGE.
                                putExtra("app_package", context.packageName)
                                putExtra("app_uid", context.applicationInfo.uid)
                            }
                        })
                    }

                    DeleteAccountResult -> {
                        // The cancel label sits on the primary button, and only the second button
                        // calls confirmDeleteAccount, so closing the dialog any other way deletes
                        // nothing.
                        deleteAccountDialog = createDialog(
                            DialogProperties(
                                genericDialogType = GenericDialogType.ERROR,
                                titleRes = R.string.dialog_title_delete_account,
                                descriptionRes = R.string.dialog_detail_delete_account,
                                primaryButtonLabelRes = R.string.dialog_button_cancel,
                                secondButtonText = R.string.dialog_button_delete_account,
                                secondButtonAction = {
                                    viewModel.confirmDeleteAccount()
                                })
                        ).also { it.show() }
                    }

                    AccountDeletedResult -> {
                        deleteAccountDialog.dismiss()
                        createDialog(
                            DialogProperties(
                                genericDialogType = GenericDialogType.ERROR,
                                titleRes = R.string.dialog_title_account_deleted,
                                descriptionRes = R.string.dialog_detail_account_deleted,
                                primaryButtonLabelRes = R.string.button_ok,
                                primaryButtonClickListener = {
                                    findNavController().apply {
                                        // Pops back to and including the bottom_navigation
                                        // destination without saving its state; navigateUp runs
                                        // only when that pop returned true, and navigateToLanding
                                        // runs in both cases.
                                        if (popBackStack(
                                                R.id.bottom_navigation,
                                                true,
                                                false
                                            )
                                        ) navigateUp()
                                    }
                                    navigateToLanding()
                                }
                            )
                        ).also { it.show() }
                    }

                    is LoadingStateResult -> {
                        if (result.loading) {
                            val dialog = Dialog(requireContext())
                            val dialogBinding =
                                DialogLoadingBinding.inflate(dialog.layoutInflater)
                            // requestWindowFeature has to be called before setContentView adds
                            // content, so this order must stay.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setContentView(dialogBinding.root)
                            // Back press and outside touches cannot close the loading dialog; only
                            // a LoadingStateResult with loading false dismisses it.
                            dialog.setCancelable(false)
                            // Replaces the default window background with a transparent one, so
                            // only the inflated loading layout is visible, wrapped to its content
                            // size and centred.
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog.window?.setLayout(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            dialog.window?.setGravity(Gravity.CENTER)
                            dialog.show()
                            loadingDialog = dialog
                        } else {
                            // The safe call makes a loading false event with no stored dialog do
                            // nothing, and clearing the field keeps a later false event from
                            // dismissing it again.
                            loadingDialog?.dismiss()
                            loadingDialog = null
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
