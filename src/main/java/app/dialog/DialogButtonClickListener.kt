package app.dialog

import android.app.Dialog
import android.view.View
import dialog.DialogProperties

/**
 * Click listener of the generic dialog's buttons, chosen by id: 3 close, 4 positive, 5 negative.
 * The dialog closes first, then the button's action runs.
 */
class DialogButtonClickListener(
    private val dialog: Dialog,
    private val properties: DialogProperties,
    private val id: Int
) : View.OnClickListener {

    constructor(properties: DialogProperties, dialog: Dialog, id: Int) : this(dialog, properties, id)

    override fun onClick(view: View?) {
        dialog.dismiss()
        when (id) {
            4 -> properties.primaryButtonClickListener?.invoke()
            5 -> properties.secondButtonAction?.invoke()
        }
    }
}
