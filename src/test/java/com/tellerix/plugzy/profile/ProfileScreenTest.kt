package com.tellerix.plugzy.profile

import android.view.View
import android.view.ViewGroup
import com.tellerix.plugzy.R
import com.tellerix.plugzy.view.custom.SettingsItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest : ProfileTestSupport() {

    private fun rows(): List<SettingsItem> =
        (fragmentView() as ViewGroup).let { root -> (0 until root.childCount).map { root.getChildAt(it) } }
            .filterIsInstance<SettingsItem>()

    private fun card(): View = fragmentView().findViewWithTag<View>(null).let {
        (fragmentView() as ViewGroup).getChildAt(1)
    }

    @Test
    fun anonymousUserSeesTheCardSettingsAndContractsOnly() {
        startApp()
        open(R.id.profileFragment)
        val visible = rows().map { it.visibility == View.VISIBLE }
        assertEquals(listOf(false, false, true, true, false), visible)
        assertEquals(View.VISIBLE, card().visibility)
    }

    @Test
    fun signedInUserSeesAllRowsAndNoCard() {
        signIn()
        startApp()
        open(R.id.profileFragment)
        val visible = rows().map { it.visibility == View.VISIBLE }
        assertEquals(listOf(true, true, true, true, true), visible)
        assertEquals(View.GONE, card().visibility)
    }
}
