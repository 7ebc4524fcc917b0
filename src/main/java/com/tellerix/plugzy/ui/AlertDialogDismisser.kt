/*
 * Dismisses MainActivity's alertDialog, which must be assigned before this runs.
 */
package com.tellerix.plugzy.ui

internal class AlertDialogDismisser(private val activity: MainActivity) : () -> Unit {
    override fun invoke() { activity.alertDialog.dismiss() }
}
