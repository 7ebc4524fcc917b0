/*
 * Bottom sheet for one station that collects two flows from its view model. Every item from events
 * is first passed to its own show call with this sheet. If the item is a StationEvent, it also
 * triggers a side effect chosen by subtype. Idle sets the sheet's peek height, DrawRoute opens a
 * maps intent, FavoriteSuccess posts a fragment result, and Loading builds and shows a centered
 * dialog. Each list from sockets goes straight into socketAdapter.
 */
package com.tellerix.plugzy.ui.stationdetail

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ui.filtersheet.HiltComponentFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellerix.plugzy.R
import com.tellerix.plugzy.databinding.LayoutGenericDialogBinding
import com.tellerix.plugzy.ui.profile.notifications.NotificationAdapter
import com.tellerix.plugzy.util.extensions.collectFlow
import com.tellerix.plugzy.util.extensions.navigateToLanding
import com.tellerix.plugzy.view.custom.GenericDialogType
import app.dialog.DialogButtonClickListener
import app.dialog.DialogDismissListener
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogProperties
import app.station.model.DrawRoute
import app.station.model.FavoriteSuccess
import app.station.model.Idle
import app.station.model.Loading
import app.station.model.StationEvent

@AndroidEntryPoint
class StationDetailBottomSheet : HiltComponentFragment(R.layout.bottom_sheet_station_detail, 1) {

    // The bottom navigation stays hidden when the sheet was opened from the search screen
    override val isBottomNavViewVisible: Boolean by lazy {
        // This is evaluated lazily on first read, so the nav controller must already be reachable;
        // with no previous back stack entry, the id is null, which differs from searchFragment, so
        // the bar shows.
        val previousDestinationId =
            findNavController()
                .previousBackStackEntry
                ?.destination
                ?.id
        previousDestinationId != R.id.searchFragment
    }

    /**
     * This is filled only by the sockets collector at the end of observeState.
     */
    @JvmField val socketAdapter = NotificationAdapter(1)
    override val viewModel: StationDetailViewModel by viewModels()

    /**
     * Inside with(viewModel), events and sockets resolve to the view model's flows.
     */
    override fun observeState() = with(viewModel) {
        collectFlow(events) {
            it.show(this@StationDetailBottomSheet)
            // show runs before this type check, so events that are not StationEvents are still
            // shown but cause no further side effect.
            if (it is StationEvent) {
                with(it) {
                    // DrawRoute puts the event's coordinates into the daddr query, e.g. lat 41.0
                    // and lng 29.0 give daddr=41.0,29.0. FavoriteSuccess posts an empty bundle
                    // under key "1". Any other subtype does nothing.
                    when (this) {
                        is Idle -> (dialog as BottomSheetDialog).behavior.peekHeight =
                            resources.getDimension(R.dimen.station_detail_bottom_sheet_peek_height).toInt()

                        is DrawRoute -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=$lat,$lng")))
                        is FavoriteSuccess -> setFragmentResult("1", Bundle(0))
                        is Loading -> {
                            // The same properties object drives the layout through data binding
                            // and goes to each button listener and to the dismiss listener; its
                            // primary button navigates to the landing screen.
                            val dialogProperties = DialogProperties(
                                GenericDialogType.ERROR,
                                titleRes = R.string.login_register_button,
                                descriptionRes = R.string.login_register_card_detail,
                                primaryButtonLabelRes = R.string.login_register_button,
                                primaryButtonClickListener = { navigateToLanding() }
                            )
                            // A new Dialog is built for every Loading event, so repeated events
                            // each show their own dialog.
                            val dialog = Dialog(requireContext())
                            val binding = LayoutGenericDialogBinding.inflate(dialog.layoutInflater)
                            // Android requires the title feature to be requested before
                            // setContentView.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setContentView(binding.root)
                            // Back press and outside touches do not close it, so only the buttons
                            // and dismiss path end it.
                            dialog.setCancelable(false)
                            // The transparent background lets the layout draw its own shape; the
                            // window then spans the full width and wraps its height.
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog.window?.setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            dialog.window?.setGravity(Gravity.CENTER)
                            // The root only has layout params after setContentView, so this must
                            // follow it; both sides get the same horizontal margin.
                            val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                            params.marginStart = resources.getDimensionPixelSize(R.dimen.default_margin_horizontal)
                            params.marginEnd = resources.getDimensionPixelSize(R.dimen.default_margin_horizontal)
                            binding.dialogProperties = dialogProperties
                            // Close, positive and negative buttons each get their own listener
                            // with a distinct index from 3 to 5.
                            binding.btClose.setOnClickListener(DialogButtonClickListener(dialog, dialogProperties, 3))
                            binding.btPositive.setOnClickListener(DialogButtonClickListener(dialogProperties, dialog, 4))
                            binding.btNegative.setOnClickListener(DialogButtonClickListener(dialogProperties, dialog, 5))
                            // Dismissal hands the same properties to its listener with index 0.
                            dialog.setOnDismissListener(DialogDismissListener(dialogProperties, 0))
                            dialog.show()
                        }

                        else -> {}
                    }
                }
            }
        }

        // Each emitted list replaces the adapter's contents through submitList.
        collectFlow(sockets) {
            socketAdapter.submitList(
                it
            )
        }
    }
}
