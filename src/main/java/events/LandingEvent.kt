package events

import app.dialog.ToastMessage

/**
 * The three choices of the landing screen.
 */
sealed class LandingEvent : ToastMessage()

object LoginEvent : LandingEvent()

object RegisterEvent : LandingEvent()

object ContinueAnonymouslyEvent : LandingEvent()
