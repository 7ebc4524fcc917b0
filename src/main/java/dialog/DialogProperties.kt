package dialog

import com.tellerix.plugzy.view.custom.GenericDialogType

/**
 * What the generic dialog (layout_generic_dialog) shows and does. Texts are a string resource id
 * or a String; the second (negative) button shows only when secondButtonText is given. Button
 * clicks close the dialog and then run their action; onDismissAction runs whenever it closes.
 */
class DialogProperties(
    genericDialogType: GenericDialogType,
    titleRes: Any? = null,
    descriptionRes: Any? = null,
    primaryButtonLabelRes: Any? = null,
    @JvmField val primaryButtonClickListener: (() -> Unit)? = null,
    secondButtonText: Any? = null,
    @JvmField val secondButtonAction: (() -> Unit)? = null,
    @JvmField val onDismissAction: (() -> Unit)? = null
) {
    @JvmField val type: GenericDialogType = genericDialogType
    @JvmField val title: Any? = titleRes
    @JvmField val subtitle: Any? = descriptionRes
    @JvmField val positiveLabel: Any? = primaryButtonLabelRes
    @JvmField val negativeLabel: Any? = secondButtonText
}
