/*
 * Shows one contract in a dialog. The title and HTML text come from the navigation arguments and
 * are put into the layout's two text views when the views are set up.
 */
package com.tellerix.plugzy.ui.profile.contracts.contract

import android.os.Build
import android.text.Html
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.tellerix.plugzy.R
import com.tellerix.plugzy.core.BaseViewModel
import com.tellerix.plugzy.databinding.FragmentContractBinding
import app.dialog.BaseDialogFragment
import contractui.ContractViewModel
import contractui.ContractArgs

class ContractFragment : BaseDialogFragment(R.layout.fragment_contract) {

    override val viewModel: ContractViewModel by viewModels()
    private val navArgs: ContractArgs by navArgs()

    override fun initViews() {
        (binding as FragmentContractBinding).tvTitle.text = navArgs.title
        (binding as FragmentContractBinding).tvContract.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the overload with flags is used, and FROM_HTML_MODE_LEGACY gives the
            // same rendering as the one-argument call kept for older versions.
            Html.fromHtml(navArgs.content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(navArgs.content)
        }
    }
}
