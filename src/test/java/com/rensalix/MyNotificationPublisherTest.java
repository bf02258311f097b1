/*
 * Checks that MyNotificationPublisher, called through onReceive, posts the Notification found in
 * the intent's "notification" extra under the id in its "notification-id" extra. It also checks
 * that one notification channel exists, with the package name as its id. Robolectric's shadow
 * NotificationManager shows what was posted.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyNotificationPublisherTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private ShadowNotificationManager post(Notification notification, Integer id) {
        Intent intent = new Intent(context, MyNotificationPublisher.class);
        intent.putExtra("notification", notification);
        // The id extra is optional: with null it is left out, and the second test expects the
        // notification to be posted under id 0.
        if (id != null) intent.putExtra("notification-id", id);
        new MyNotificationPublisher().onReceive(context, intent);
        return Shadows.shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void postsUnderGivenIdOnAppChannel() {
        // The builder uses the package name as channel id, the same id the receiver's channel is
        // expected to carry.
        Notification n = new Notification.Builder(context, context.getPackageName()).setContentTitle("t").build();
        ShadowNotificationManager manager = post(n, 7);
        // assertSame: the exact object placed in the intent is the one posted.
        assertSame(n, manager.getNotification(7));
        assertEquals(1, manager.getNotificationChannels().size());
        assertEquals(context.getPackageName(), ((android.app.NotificationChannel) manager.getNotificationChannels().get(0)).getId());
    }

    @Test
    public void postsUnderZeroWithoutId() {
        Notification n = new Notification.Builder(context, context.getPackageName()).build();
        assertSame(n, post(n, null).getNotification(0));
    }
}
