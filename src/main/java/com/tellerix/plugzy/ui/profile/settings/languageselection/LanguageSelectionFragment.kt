/*
 * Shows a dialog for choosing between Turkish and English: initViews preselects the radio button
 * that matches the current locale's language, then passes this fragment to LanguageChangeListener
 * for selection changes and to SaveLanguageClickListener for the save button.
 */
package com.tellerix.plugzy.ui.profile.settings.languageselection

import androidx.fragment.app.viewModels
import app.dialog.BaseDialogFragment
import click.SaveLanguageClickListener
import com.tellerix.plugzy.R
import com.tellerix.plugzy.databinding.FragmentLanguageSelectionBinding
import dagger.hilt.android.AndroidEntryPoint
import language.LanguageChangeListener
import languageselection.LanguageSelectionViewModel
import locale.LocaleUtil

@AndroidEntryPoint
internal class LanguageSelectionFragment :
    BaseDialogFragment(R.layout.fragment_language_selection) {

    companion object {
        private val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in initViews from the current locale, so reading it before initViews has run
     * throws, as for any unset lateinit property.
     */
    lateinit var language: String

    override val viewModel: LanguageSelectionViewModel by viewModels()

    override fun initViews() {
        // Any language code other than "tr" selects English, and the radio button is checked
        // before the change listener is attached, so this preselection does not reach
        // LanguageChangeListener.
        language = LocaleUtil.get().language
        (binding as FragmentLanguageSelectionBinding).rgLanguages.check(if (language == "tr") R.id.rbTurkish else R.id.rbEnglish)

        (binding as FragmentLanguageSelectionBinding).rgLanguages.setOnCheckedChangeListener(LanguageChangeListener(this@LanguageSelectionFragment))
        (binding as FragmentLanguageSelectionBinding).btSave.setOnClickListener(SaveLanguageClickListener(this@LanguageSelectionFragment, 3))
    }
}
