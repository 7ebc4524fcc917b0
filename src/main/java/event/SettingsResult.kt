package event

import app.dialog.ToastMessage

/**
 * One-off events of the settings screen.
 */
sealed class SettingsResult : ToastMessage()

object LanguageSelectedResult : SettingsResult()

object NotificationSettingsResult : SettingsResult()

/** Asks to confirm the account deletion. */
object DeleteAccountResult : SettingsResult()

/** The account was deleted and the stored tokens and user cleared. */
object AccountDeletedResult : SettingsResult()

/** Shows (true) or hides (false) the loading dialog while the account is deleted. */
class LoadingStateResult(val loading: Boolean) : SettingsResult()
