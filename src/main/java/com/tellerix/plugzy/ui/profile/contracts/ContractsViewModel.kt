/*
 * Fetches the contract list once, when the view model is created, and keeps it for three handlers.
 * Each handler copies the text of one contract, chosen by its tag, into contractContent and then
 * emits that contract's open event. Loading states from the same request are fed to
 * inputState.isLoading.
 */
package com.tellerix.plugzy.ui.profile.contracts

import androidx.lifecycle.viewModelScope
import app.response.ContractItem
import com.tellerix.plugzy.util.UiHelpers
import com.tellerix.plugzy.core.BaseViewModel
import contractsui.ContractInputState
import contractsui.OpenLocationDataUsageAgreement
import contractsui.OpenPrivacyPolicy
import contractsui.OpenUserAgreement
import kotlinx.coroutines.flow.launchIn
import repository.UserRepository
import request.ContentRequest

class ContractsViewModel(
    userRepository: UserRepository
) : BaseViewModel() {

    @JvmField val inputState = ContractInputState()

    /**
     * Stays empty until the content request succeeds, so a handler called earlier sets
     * contractContent to an empty string.
     */
    var contracts: List<ContractItem> = emptyList()
    /**
     * Written before each event is emitted, so whatever reacts to the event already finds the
     * chosen text here.
     */
    var contractContent: String = ""

    init {
        // Publishes every loading state and keeps the list of the loaded contracts
        UiHelpers.onSuccess(
            { response -> contracts = response.list },
            UiHelpers.onStatus(
                { resource -> UiHelpers.setLoading(inputState.isLoading, resource) },
                userRepository.getContent(ContentRequest())
            )
        ).launchIn(viewModelScope)
    }

    fun onLocationDataUsageAgreement() {
        // Takes the first contract tagged "location"; if none matches, the text becomes an empty
        // string instead of null.
        contractContent =
            contracts.firstOrNull { contract -> contract.tag.equals("location") }?.content ?: ""
        emitEvent { OpenLocationDataUsageAgreement }
    }

    fun onUserAgreement() {
        contractContent =
            contracts.firstOrNull { contract -> contract.tag.equals("gdpr") }?.content ?: ""
        emitEvent { OpenUserAgreement }
    }

    fun onPrivacyPolicy() {
        contractContent =
            contracts.firstOrNull { contract -> contract.tag.equals("privacy") }?.content ?: ""
        emitEvent { OpenPrivacyPolicy }
    }

}
