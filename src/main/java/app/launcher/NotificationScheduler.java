/*
 * Arms a one-shot alarm that, after the given delay, broadcasts a built notification to
 * MyNotificationPublisher. It runs on the main thread through NotificationHelper.onEvent and uses
 * the helper's context for the intent, the broadcast and the alarm service.
 */
package app.launcher;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.SystemClock;

import com.rensalix.MyNotificationPublisher;

import java.util.Objects;

public final class NotificationScheduler implements Runnable {
  public final NotificationHelper helper;
  public final String title;
  public final String text;
  public final long delayMillis;

  public NotificationScheduler(NotificationHelper notificationHelper, String title, String text, long delayMillis) {
    this.helper = notificationHelper;
    this.title = title;
    this.text = text;
    this.delayMillis = delayMillis;
  }

  @Override
  public final void run() {
    NotificationHelper notificationHelper = this.helper;
    String name = this.title;
    String desc = this.text;
    long delayMillis = this.delayMillis;
    Objects.requireNonNull(notificationHelper);

    try {
      Intent notificationIntent = new Intent(notificationHelper.context, MyNotificationPublisher.class);
      // The id is fixed at 1 and the request code at 0, so every schedule targets the same
      // PendingIntent. An alarm set with it therefore replaces any one still pending.
      notificationIntent.putExtra("notification-id", 1);
      notificationIntent.putExtra("notification", notificationHelper.buildNotification(name, desc));

      PendingIntent pending = PendingIntent.getBroadcast(notificationHelper.context, 0, notificationIntent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
      AlarmManager manager = (AlarmManager)notificationHelper.context.getSystemService("alarm");
      // The trigger time is relative to elapsedRealtime, which counts from boot including sleep.
      // For example, delayMillis 3600000 with elapsedRealtime 500000 sets 4100000, one hour ahead.
      // A zero or negative delay gives a time already past, which fires promptly.
      manager.set(2, delayMillis + SystemClock.elapsedRealtime(), pending);
    } catch (RuntimeException runtime) {
      runtime.getMessage();
    }
  }
}
