/*
 * Receives a broadcast that carries a ready-built Notification and posts it through the system
 * NotificationManager.
 */
package com.rensalix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.rensalix.freecell.R;

public class MyNotificationPublisher extends BroadcastReceiver {

    public static final int defaultId = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            NotificationManager manager;
            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = (Notification) intent.getParcelableExtra("notification");
            // From Android 8.0, notifications need a channel. One is created with the package name
            // as ID and the app name as label; repeating this for an existing ID does not add a
            // second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String pkg = context.getPackageName();
                String nameTag = context.getString(R.string.app_name);
                NotificationChannel ch = new NotificationChannel(pkg, nameTag, NotificationManager.IMPORTANCE_LOW);
                manager.createNotificationChannel(ch);
            }
            // Without the extra the id is 0, and posting again under the same id replaces the
            // earlier notification; a RuntimeException from any step is caught and dropped.
            int notificationId = intent.getIntExtra("notification-id", defaultId);
            manager.notify(notificationId, notification);
        } catch (RuntimeException ex) { ex.getMessage(); }
    }
}
