package click

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tellerix.plugzy.ui.profile.settings.languageselection.LanguageSelectionFragment
import locale.LocaleUtil

/**
 * Save button of the language screen (id 3): saves the chosen language, so that the app's texts
 * and LocaleUtil follow it, and closes the screen.
 */
internal class SaveLanguageClickListener(
    private val fragment: LanguageSelectionFragment,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val activity = fragment.requireActivity()
        LocaleUtil.set(activity, fragment.language)
        fragment.findNavController().navigateUp()
        activity.recreate()
    }
}
