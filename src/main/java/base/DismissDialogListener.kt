package base

import android.content.DialogInterface

/** Button listener of an alert that only closes it. */
class DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
