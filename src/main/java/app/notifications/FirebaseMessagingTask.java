/*
 * Runnable that holds a FirebaseMessaging instance and an integer action code, both fixed at
 * construction.
 */
package app.notifications;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {

  public final FirebaseMessaging messaging;
  public final int action;

  public FirebaseMessagingTask(FirebaseMessaging messaging, int action) {
    this.action = action;
    this.messaging = messaging;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0:
        break;
      default:
        break;
    }
  }
}
