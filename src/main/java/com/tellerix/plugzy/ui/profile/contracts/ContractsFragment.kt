/*
 * Dialog that collects the view model's events and shows each one. For contract events it picks a
 * title and navigates to a details screen with the view model's contract content.
 */
package com.tellerix.plugzy.ui.profile.contracts

import androidx.fragment.app.viewModels
import app.dialog.BaseDialogFragment
import com.tellerix.plugzy.R
import com.tellerix.plugzy.util.extensions.collectFlow
import com.tellerix.plugzy.util.extensions.navigate
import dagger.hilt.android.AndroidEntryPoint
import contractsui.ContractEvent
import contractsui.OpenPrivacyPolicy
import contractsui.OpenUserAgreement

@AndroidEntryPoint
class ContractsFragment : BaseDialogFragment(R.layout.fragment_contracts) {

    override val viewModel: ContractsViewModel by viewModels()

    override fun initViews() {
        collectFlow(viewModel.events) { event ->
            event.show(this)
            if (event is ContractEvent) {
                // Any ContractEvent other than the two named ones gets the location title.
                val title = when (event) {
                    is OpenUserAgreement -> getString(R.string.title_contract_gdpr)
                    is OpenPrivacyPolicy -> getString(R.string.title_contract_privacy)
                    else -> getString(R.string.title_contract_location)
                }
                // Content is read from the view model at this point, whichever title was chosen.
                navigate(ContractDetails(title, viewModel.contractContent))
            }
        }
    }
}
