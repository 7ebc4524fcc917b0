package app.dialog

import android.content.DialogInterface
import dialog.DialogProperties

/**
 * Runs the dialog's onDismissAction when the generic dialog closes, whichever way.
 */
class DialogDismissListener(
    private val properties: DialogProperties,
    private val id: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        properties.onDismissAction?.invoke()
    }
}
