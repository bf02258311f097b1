/*
 * Schedules local notifications for the activity and builds them. onEvent hands title, message and
 * delay to a NotificationScheduler on the main thread, which calls buildNotification to make the
 * notification it arms. Tapping that notification reopens the launcher activity with a fixed data
 * URI.
 */
package app.launcher;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import app.ui2.EventHandler;

import com.rensalix.AndroidLauncher;

import androidx.core.app.NotificationCompat;

public class NotificationHelper implements EventHandler {
  public final Activity context;

  public NotificationHelper(Activity activity) {
    this.context = activity;
  }

  @Override
  public void onEvent(String title, String message, long delay) {
    try {
      // A RuntimeException while posting is caught, so the caller is not interrupted, but nothing
      // is scheduled in that case.
      this.context.runOnUiThread(new NotificationScheduler(this, title, message, delay));
    } catch (RuntimeException e) {
      e.getMessage();
    }
  }

  public final Notification buildNotification(String title, String text) {
    Intent intent = new Intent(this.context, AndroidLauncher.class);
    intent.setData(Uri.parse("/notifopen/currentchallenge"));
    // Request code 0 with an equal intent makes each call resolve to the same PendingIntent rather
    // than add a new one.
    PendingIntent pending = PendingIntent.getActivity(this.context, 0, intent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
    // The package name doubles as the channel id, so on Android 8 and later a channel with that id
    // must exist for the notification to appear.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, this.context.getPackageName());
    builder.setContentTitle(title);
    builder.setContentText(text);
    // Auto-cancel removes the notification once the user taps it.
    builder.setAutoCancel(true);
    builder.setContentIntent(pending);
    return builder.build();
  }
}
