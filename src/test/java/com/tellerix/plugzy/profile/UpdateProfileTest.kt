/*
 * Tests the update profile screen opened from the first profile row. The form is filled from the
 * stored user. Invalid input marks one field, shows the fail toast and sends nothing. A valid
 * change is sent with PUT and then stored locally. An email the backend holds for another user
 * brings up the generic alert. Tests wait until the name field is filled before typing into the
 * form.
 */
package com.tellerix.plugzy.profile

import android.view.View
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.tellerix.plugzy.R
import com.tellerix.plugzy.databinding.FragmentUpdateProfileBinding
import com.tellerix.plugzy.view.custom.SettingsItem
import app.dialog.BaseDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import android.widget.TextView

/** Job P2: the update profile screen. */
@RunWith(RobolectricTestRunner::class)
class UpdateProfileTest : ProfileTestSupport() {

    private fun openUpdateProfile() {
        signIn()
        startApp()
        openProfileTab()
        // Profile row 0 opens this screen.
        views(SettingsItem::class.java)[0].performClick()
        waitUntil { currentDestination() == R.id.updateProfileFragment && currentFragment()?.view != null }
    }

    /**
     * In layout order: 0 name, 1 email.
     */
    private fun fields(): List<TextInputLayout> = views(TextInputLayout::class.java)

    /**
     * Throws ClassCastException unless the current fragment is this screen's BaseDialogFragment.
     */
    private fun binding() = (currentFragment() as BaseDialogFragment).binding as FragmentUpdateProfileBinding

    private fun type(name: String, email: String) {
        fields()[0].editText!!.setText(name)
        fields()[1].editText!!.setText(email)
    }

    /**
     * Counts requests of any method whose path ends in user/profile.
     */
    private fun profileRequests() = backend.requests().count { it.path.endsWith("user/profile") }

    private fun save() {
        binding().btSave.performClick()
    }

    @Test
    fun showsTheStoredNameAndEmail() {
        openUpdateProfile()
        // Waited for because the stored user reaches the form asynchronously.
        waitUntil { fields()[0].editText!!.text.toString() == "Ayse Yilmaz" }
        assertEquals("ayse.yilmaz@example.com", fields()[1].editText!!.text.toString())
    }

    @Test
    fun aTwoLetterNameOrABadEmailMarksTheFieldAndShowsTheFailToast() {
        openUpdateProfile()
        waitUntil { fields()[0].editText!!.text.isNotEmpty() }
        // Baseline for the last check: neither invalid save may reach the backend.
        val requestsBefore = profileRequests()
        // Two letters fail the name check while the email is valid.
        type("Al", "ayse.yilmaz@example.com")
        // Registered before save() so a fail toast that comes and goes between looper runs still
        // counts.
        val failShown = watchShown(binding().toastFail.root)
        save()
        waitUntil { failShown() }
        assertEquals(activity.getString(R.string.profile_update_error_name), fields()[0].error)
        assertNull(fields()[1].error)

        // Now only the email is bad, and the earlier name error must be cleared.
        type("Ayse Yilmaz", "not-an-email")
        save()
        waitUntil { fields()[1].error != null }
        assertEquals(activity.getString(R.string.profile_update_error_email), fields()[1].error)
        assertNull(fields()[0].error)
        assertEquals(requestsBefore, profileRequests())
    }

    @Test
    fun aValidChangeIsSavedInTheBackendAndRoomAndShowsTheSuccessToast() {
        openUpdateProfile()
        waitUntil { fields()[0].editText!!.text.isNotEmpty() }
        type("Ayse Kaya", "ayse.kaya@example.com")
        val successShown = watchShown(binding().toastSuccess.root)
        save()
        waitUntil { successShown() }
        // The latest user/profile request must be a PUT whose JSON body carries both new values;
        // the body doubles as the failure message.
        val request = backend.requests().last { it.path.endsWith("user/profile") }
        assertEquals("PUT", request.method)
        assertTrue(request.body, request.body.contains("\"name\":\"Ayse Kaya\"") && request.body.contains("\"email\":\"ayse.kaya@example.com\""))
        // The stored user changes only after the backend answers, so this has to be awaited.
        waitUntil { storedUser()?.fullName == "Ayse Kaya" }
        assertEquals("ayse.kaya@example.com", storedUser()!!.email)
        assertEquals("Ayse Kaya", fields()[0].editText!!.text.toString())
    }

    @Test
    fun anEmailAnotherUserHasShowsTheAlert() {
        openUpdateProfile()
        waitUntil { fields()[0].editText!!.text.isNotEmpty() }
        // The stub backend holds this email for another user.
        type("Ayse Yilmaz", "mehmet.demir@example.com")
        save()
        // as? yields null until an AlertDialog is the latest dialog.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.generic_alert_error_message),
            alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The rejected email is not stored.
        assertEquals("ayse.yilmaz@example.com", storedUser()!!.email)
    }
}
