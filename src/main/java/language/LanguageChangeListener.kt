package language

import android.widget.RadioGroup
import com.tellerix.plugzy.R
import com.tellerix.plugzy.ui.profile.settings.languageselection.LanguageSelectionFragment

/**
 * Keeps the checked language in the fragment until it is saved: "tr" for Turkish, else "en".
 */
internal class LanguageChangeListener(
    private val fragment: LanguageSelectionFragment
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        fragment.language = if (checkedId == R.id.rbTurkish) "tr" else "en"
    }
}
