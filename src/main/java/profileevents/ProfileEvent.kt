package profileevents

import app.dialog.ToastMessage

/**
 * One-off events of the profile screen: the rows it opens and the logout steps.
 */
sealed class ProfileEvent : ToastMessage() {
    object OpenLoginOrRegister : ProfileEvent()
    object OpenProfileInfo : ProfileEvent()
    object OpenNotifications : ProfileEvent()
    object OpenSettings : ProfileEvent()
    object OpenContracts : ProfileEvent()
    object OpenLogout : ProfileEvent()
    object LoggedOut : ProfileEvent()
}
