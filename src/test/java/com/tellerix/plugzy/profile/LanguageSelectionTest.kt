/*
 * A Robolectric test switches the app language from English to Turkish through profile, settings
 * and the language screen, then checks the settings row, the radio group and the Accept-Language
 * header of the next notifications request. Settings rows are picked by index, so the test depends
 * on their order: item 2 on profile opens settings, item 0 there opens language, and item 1 on
 * profile opens notifications.
 */
package com.tellerix.plugzy.profile

import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.tellerix.plugzy.R
import com.tellerix.plugzy.view.custom.SettingsItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job P5: choosing the app's language. */
@RunWith(RobolectricTestRunner::class)
class LanguageSelectionTest : ProfileTestSupport() {

    /**
     * All TextViews under a row in view order, such as the label and then the current value.
     */
    private fun texts(row: SettingsItem) = views(TextView::class.java, row).map { it.text.toString() }

    @Test
    fun choosingTurkishShowsTheTextsInTurkishAndTheRequestsAskForTurkish() {
        signIn()
        startApp()
        openProfileTab()
        views(SettingsItem::class.java)[2].performClick()
        waitUntil { currentDestination() == R.id.settingsFragment && currentFragment()?.view != null }
        views(SettingsItem::class.java)[0].performClick()
        waitUntil { currentDestination() == R.id.languageSelectionFragment && currentFragment()?.view != null }

        val group = views(RadioGroup::class.java).single()
        assertEquals(R.id.rbEnglish, group.checkedRadioButtonId)
        fragmentView().findViewById<RadioButton>(R.id.rbTurkish)!!.performClick()
        fragmentView().findViewById<MaterialButton>(R.id.btSave)!!.performClick()

        waitUntil { currentDestination() == R.id.settingsFragment && currentFragment()?.view != null }
        // After saving, the row's label and value read in Turkish.
        waitUntil { texts(views(SettingsItem::class.java)[0]) == listOf("Dil", "Türkçe") }

        // The language screen now has Turkish checked.
        views(SettingsItem::class.java)[0].performClick()
        waitUntil { currentDestination() == R.id.languageSelectionFragment && currentFragment()?.view != null }
        assertEquals(R.id.rbTurkish, views(RadioGroup::class.java).single().checkedRadioButtonId)

        // The next request carries Accept-Language tr.
        activity.navController.popBackStack(R.id.profileFragment, false)
        waitUntil { currentDestination() == R.id.profileFragment && currentFragment()?.view != null }
        // The profile screen's notifications row is now labelled in Turkish too.
        assertEquals("Bildirimler", texts(views(SettingsItem::class.java)[1])[0])
        // Only requests after this count are searched, so an earlier notifications request cannot
        // satisfy the check.
        val before = backend.requests().size
        views(SettingsItem::class.java)[1].performClick()
        waitUntil { backend.requests().drop(before).any { it.path.endsWith("user/notifications") } }
        assertEquals("tr", backend.requests().drop(before).first { it.path.endsWith("user/notifications") }.header("Accept-Language"))
    }
}
