/*
 * Drives ScoreTracker updates through ScoreBoard and reads the best values back from
 * PreferencesLongStore, which sits on Android shared preferences through a proxied libGDX
 * Application. The store only takes part once the start marker is dispatched on its bus, so setUp
 * dispatches it before wiring the board. SINGLE ("fewest_moves") is expected to keep the lowest
 * value, DAILY_CHALLENGE the highest, and MULTIPLAYER to write nothing locally.
 */
package app.scores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import app.catalog.PlatformInfo;
import app.scheduling.CallbackTask;
import game.event.EmptyMarker;
import game.event.EventBusImpl;
import game.event.Marker;

/** The local best scores: one tracker per leaderboard, the "leaderboard" preferences keep the best in the board's order. */
@RunWith(RobolectricTestRunner.class)
public class LocalScoreStoreTest {
    private PreferencesLongStore store;
    private ScoreBoard board;

    @Before
    public void setUp() {
        // Only getPreferences is answered, with AndroidPreferences over the Robolectric
        // application's shared preferences of the requested name; every other Application method
        // yields null.
        Gdx.app = (Application) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Application.class},
                (proxy, method, args) -> method.getName().equals("getPreferences")
                        ? new AndroidPreferences(RuntimeEnvironment.getApplication().getSharedPreferences((String) args[0], Context.MODE_PRIVATE))
                        : null);
        // Runnable::run delivers each event on the calling thread, so the store has reacted to the
        // marker before setUp goes on.
        EventBusImpl<Marker> markers = new EventBusImpl<>(Runnable::run);
        store = new PreferencesLongStore(markers, new PlatformInfo("test"));
        markers.dispatch(new EmptyMarker());
        Map<GameMode, LeaderboardConfig> boards = new HashMap<>();
        boards.put(GameMode.SINGLE, new LeaderboardConfig("fewest_moves", 2, 1));
        boards.put(GameMode.DAILY_CHALLENGE, new LeaderboardConfig("highest_score", 1, 1));
        boards.put(GameMode.MULTIPLAYER, new LeaderboardConfig("online", 1, 1));
        // Local writes go through the primary holder, which wraps the store in a CallbackTask; the
        // secondary holder's factory returns null for every config.
        board = new ScoreBoard(new PrimaryStoreHolder(new CallbackTask(store, 9)), new SecondaryStoreHolder(config -> null),
                () -> boards, null);
    }

    @Test
    public void lowerIsBetterKeepsTheSmallest() {
        ScoreTracker tracker = board.trackers.get(GameMode.SINGLE);
        tracker.update(120);
        // On a lower-is-better board 150 is worse than the stored 120, so 120 stays; the later 90
        // then replaces it.
        tracker.update(150);
        assertEquals(Long.valueOf(120), store.get("fewest_moves"));
        tracker.update(90);
        assertEquals(Long.valueOf(90), store.get("fewest_moves"));
        assertEquals(90, tracker.best());
    }

    @Test
    public void higherIsBetterKeepsTheLargest() {
        ScoreTracker tracker = board.trackers.get(GameMode.DAILY_CHALLENGE);
        tracker.update(500);
        // 300 is below the stored 500 on a higher-is-better board, so it is ignored.
        tracker.update(300);
        assertEquals(Long.valueOf(500), store.get("highest_score"));
        assertEquals(500, tracker.best());
    }

    @Test
    public void nonPersistentModeStoresNothingLocally() {
        // The "online" board never reaches the local store, so the key stays absent and get
        // returns null.
        board.trackers.get(GameMode.MULTIPLAYER).update(700);
        assertNull(store.get("online"));
    }
}
