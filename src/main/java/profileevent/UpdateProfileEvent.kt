package profileevent

import app.dialog.ToastMessage

/**
 * Events of the update-profile screen: its success / fail toasts and the e-mail-taken alert.
 */
sealed class UpdateProfileEvent : ToastMessage()

object ShowSuccessToast : UpdateProfileEvent()

object HideSuccessToast : UpdateProfileEvent()

object ShowFailToast : UpdateProfileEvent()

object HideFailToast : UpdateProfileEvent()

object ShowErrorAlert : UpdateProfileEvent()
