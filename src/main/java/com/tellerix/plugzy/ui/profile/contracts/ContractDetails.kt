package com.tellerix.plugzy.ui.profile.contracts

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tellerix.plugzy.R

/**
 * Opens one contract: its title and its HTML content (read back by ContractArgs).
 */
data class ContractDetails(
    val title: String,

    val content: String
) : NavDirections {
    override val actionId = R.id.action_contractsFragment_to_contractFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("content", this.content)
            return result
        }
}
