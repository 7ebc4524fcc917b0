package profileevent

import app.dialog.ToastMessage

/**
 * Events of the update-profile screen: its success / fail toasts and the e-mail-taken alert.
 */
sealed class ToastEvent : ToastMessage()

object ShowSuccessToast : ToastEvent()

object HideSuccessToast : ToastEvent()

object ShowFailToast : ToastEvent()

object HideFailToast : ToastEvent()

object ShowErrorAlert : ToastEvent()
