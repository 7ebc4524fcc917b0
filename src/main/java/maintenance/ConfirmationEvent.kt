package maintenance

import app.dialog.ToastMessage

/** Where the maintenance screen's button leads. */
sealed class ConfirmationEvent : ToastMessage() {
    object GoHome : ConfirmationEvent()
    object GoLanding : ConfirmationEvent()
    object GoDeepLink : ConfirmationEvent()
}
