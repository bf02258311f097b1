/*
 * Robolectric test that feeds game events to a GameEventTracker backed by FirebaseAnalyticsLogger
 * and checks the events recorded on the FirebaseAnalytics instance.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import app.logging.LoggerFactory;

import com.google.firebase.analytics.FirebaseAnalytics;

import game.event.CoinBalanceEvent;
import game.event.FlowEvent;
import game.event.NotificationEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameEventTrackerTest {

    @Test
    public void gameEventsReachFirebaseWithCategoryNameAndValue() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(activity).events;
        // The list belongs to the shared analytics instance, so it is cleared first to count only
        // this test's events.
        events.clear();
        GameEventTracker tracker = new GameEventTracker(
                new FirebaseAnalyticsLogger(new LoggerFactory(), activity, null), null);

        tracker.handle(new NotificationEvent(0));
        tracker.handle(new FlowEvent(0));
        tracker.handle(new CoinBalanceEvent(120, 80));
        // A balance that does not drop logs nothing, which is why four handled events produce
        // three entries.
        tracker.handle(new CoinBalanceEvent(80, 80));

        assertEquals(3, events.size());
        assertLogged(events.get(0), "app_opened_from_notif", "ui_events");
        assertLogged(events.get(1), "challenge_open_from_app_link", "game_events");
        assertLogged(events.get(2), "spend_virtual_currency", "game_events");
        // The spend value is the old balance minus the new one: 120 - 80 = 40.
        assertEquals(40L, events.get(2).params.getLong("value"));
    }

    /**
     * The event name must also appear as item_name, alongside the category.
     */
    private static void assertLogged(FirebaseAnalytics.Event event, String name, String category) {
        Bundle params = event.params;
        assertEquals(name, event.name);
        assertEquals(name, params.getString("item_name"));
        assertEquals(category, params.getString("item_category"));
    }
}
