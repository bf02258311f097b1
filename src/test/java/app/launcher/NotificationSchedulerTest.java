/*
 * Follows a daily-challenge reminder from scheduling to the posted notification under Robolectric.
 * NotificationHelper sets an alarm, and the test hands the alarm's broadcast to
 * MyNotificationPublisher by hand. The notification it posts must carry the title and open
 * AndroidLauncher on the current challenge.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.rensalix.AndroidLauncher;
import com.rensalix.MyNotificationPublisher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationSchedulerTest {

    @Test
    public void reminderAlarmPostsNotificationThatOpensCurrentChallenge() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The clock does not move during the test, so the alarm time must equal this reading plus
        // the delay.
        long now = SystemClock.elapsedRealtime();

        // The last argument is the delay in milliseconds: 60000 puts the alarm one minute after
        // now.
        new NotificationHelper(activity).onEvent("Daily challenge", "A new deal is waiting", 60000L);

        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        // ELAPSED_REALTIME_WAKEUP counts on the same clock as the SystemClock reading taken above.
        assertEquals(now + 60000L, alarm.getTriggerAtMs());

        // The alarm fires: its broadcast reaches the publisher.
        Intent broadcast = Shadows.shadowOf(alarm.operation).getSavedIntent();
        assertEquals(MyNotificationPublisher.class.getName(), broadcast.getComponent().getClassName());
        // The test delivers the saved broadcast itself, straight to a new publisher.
        new MyNotificationPublisher().onReceive(activity, broadcast);

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The publisher is expected to post under notification id 1.
        Notification posted = Shadows.shadowOf(manager).getNotification(1);
        assertNotNull(posted);
        assertEquals("Daily challenge", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent tap = Shadows.shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(AndroidLauncher.class.getName(), tap.getComponent().getClassName());
        // The tap intent's data is the path the launcher receives when the notification opens it.
        assertEquals("/notifopen/currentchallenge", tap.getData().toString());
    }
}
