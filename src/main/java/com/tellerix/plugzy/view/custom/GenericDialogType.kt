package com.tellerix.plugzy.view.custom

import androidx.annotation.DrawableRes
import com.tellerix.plugzy.R

/**
 * Kinds of the generic dialog (layout_generic_dialog); each shows its own icon on top.
 */
enum class GenericDialogType(@DrawableRes val background: Int) {
    ERROR(R.drawable.ic_dialog_error),
    TIMEOUT(R.drawable.ic_dialog_timeout),
    LOCATION(R.drawable.ic_dialog_location),
    SUCCESS(R.drawable.ic_dialog_success)
}
