package languageselection

import com.tellerix.plugzy.core.BaseViewModel

/**
 * View model of the language screen; the choice is kept by the fragment and saved by LocaleUtil.
 */
class LanguageSelectionViewModel : BaseViewModel()
