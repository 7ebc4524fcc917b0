/*
 * Gathers static one-call wrappers for platform APIs: lookup and creation of the notification
 * channels, a Typeface builder, an adaptive icon and the configuration colour mode. The channel,
 * typeface, adaptive icon and colorMode APIs used here all need API level 26 or higher, so callers
 * must check the SDK version before calling them.
 */
package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

import java.io.FileDescriptor;

/** Static helpers wrapping platform API calls. */
public abstract class NotificationUtils {

  public static NotificationChannel getFallbackChannel(
      NotificationManager notificationManager) {
    // Returns null if no channel with this id has been registered with the manager yet.
    return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
  }

  /**
   * The channel object is only built here; it still has to be passed to
   * NotificationManager.createNotificationChannel before getFallbackChannel can find it.
   */
  public static NotificationChannel createFallbackChannel(String name) {
    // The id must match the one getFallbackChannel looks up.
    return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static NotificationChannel getAvailabilityChannel(
      NotificationManager notificationManager) {
    // Returns null when the manager has no channel with this id.
    return notificationManager.getNotificationChannel("com.google.android.gms.availability");
  }

  public static void noOp() {}

  public static void emptyHook() {}

  public static Typeface.Builder createTypefaceBuilder(FileDescriptor descriptor) {
    return new Typeface.Builder(descriptor);
  }

  public static AdaptiveIconDrawable createAdaptiveIconDrawable(
      Drawable background, Drawable foreground) {
    return new AdaptiveIconDrawable(background, foreground);
  }

  public static void setColorMode(Configuration configuration, int colorMode) {
    // Changes the given Configuration in place; nothing is copied or applied elsewhere.
    configuration.colorMode = colorMode;
  }
}
