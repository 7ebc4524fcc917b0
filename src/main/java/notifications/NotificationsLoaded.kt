package notifications

import app.dialog.ToastMessage
import app.response.NotificationItem

/** The notifications of the user, loaded from the backend. */
class NotificationsLoaded(val items: List<NotificationItem>) : ToastMessage()
