/*
 * Robolectric tests that drive DeepLinkRouter with recording fakes. setUp wires a game-event bus
 * that logs event types, a proxied GameController that captures the startNewGame settings, a store
 * whose load parses the link's number, a proxied Gdx.net that logs opened URIs, and callbacks that
 * log shares and unmatched links. The buses run listeners inline through Runnable::run, so every
 * effect is visible as soon as a call returns. Most tests first dispatch a marker on the match
 * bus, because the notification test shows the router holds links until then.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import analytics.Analytics;

import app.game.GameController;
import app.logging.LoggerFactory;
import app.observable.ObservableValue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import game.event.AbstractMarker;
import game.event.EventBusImpl;
import game.event.EventType;
import game.event.GameEvent;
import game.event.Marker;

import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platform.AppCatalog;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {
    /**
     * Ordered log of store opens, shares and unmatched links; the last test compares it as a
     * whole.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<EventType> events = new ArrayList<>();
    private final EventBusImpl<Marker> matchEvents = new EventBusImpl<>(Runnable::run);
    private final PurchaseManagerGoogleBilling billing = new PurchaseManagerGoogleBilling(null);
    private TwoPlayerBoardGameSettings started;
    private GameSave saved;
    private DeepLinkRouter router;

    /**
     * Minimal save that carries a game number; the store treats numbers above zero as valid.
     */
    private static final class Deal implements GameSave {
        final int number;

        Deal(int number) {
            this.number = number;
        }
    }

    @Before
    public void setUp() {
        EventBusImpl<GameEvent> gameEvents = new EventBusImpl<>(Runnable::run);
        gameEvents.addListener(e -> events.add(e.getType()));
        ObservableValue<GameController> controller = new ObservableValue<>();
        // Every controller call returns null; only startNewGame is recorded, through its first
        // argument.
        controller.setValue((GameController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {GameController.class}, (proxy, method, args) -> {
                    if (method.getName().equals("startNewGame")) {
                        started = (TwoPlayerBoardGameSettings) args[0];
                    }
                    return null;
                }));
        GameStore store = new GameStore() {
            public boolean isValid(GameSave save) { return ((Deal) save).number > 0; }
            public byte[] serialize(GameSave save) { return new byte[0]; }
            public GameSave load(String encoded) { return new Deal(Integer.parseInt(encoded)); }
            public boolean isComplete(GameSave save) { return false; }
            public AIDifficulty getDifficulty(GameSave save) { return null; }
            public void save(GameSave save) { saved = save; }
        };
        // Replaces the global Gdx.net, so the router's openURI calls land in calls with a store
        // prefix.
        Gdx.net = (Net) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Net.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("openURI")) {
                        calls.add("store " + args[0]);
                        return true;
                    }
                    return null;
                });
        router = new DeepLinkRouter(new DeepLinkRouter.DeepLinkDependencies(new LoggerFactory(), controller,
                matchEvents, gameEvents, Runnable::run, store, billing, new Analytics("premium"),
                (delay, from, to, then) -> calls.add("share"), uri -> calls.add("uri " + uri),
                () -> TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME),
                new AppCatalog("market://details?id=", "com.rensalix.freecell")));
    }

    @Test
    public void notificationLinkOpensCurrentChallengeOnceGameIsReady() {
        router.handle("/notifopen/currentchallenge");
        // Before the match bus fires, the notification link produces no events.
        assertTrue(events.isEmpty());

        // The marker releases the pending link: both events are sent, and the game starts with
        // currentchallenge as its custom settings.
        matchEvents.dispatchAndRecord(new AbstractMarker());

        assertEquals(List.of(EventType.APP_OPENED_FROM_NOTIF, EventType.CHALLENGE_OPEN_FROM_APP_LINK), events);
        assertEquals("currentchallenge", started.getCustomSettings());
    }

    @Test
    public void openLinkDealsTheGivenGameNumber() {
        matchEvents.dispatchAndRecord(new AbstractMarker());
        // The query 123 reaches store.load, passes isValid because it is above zero, and is saved;
        // the default two-player settings then start the game.
        router.handle("https://game.example/freecell/open?123");

        assertEquals(123, ((Deal) saved).number);
        assertEquals(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME), started);
        assertEquals(List.of(EventType.APP_LINK_HANDLED, EventType.GAME_OPEN_FROM_APP_LINK), events);
    }

    @Test
    public void invalidGameIsNotStarted() {
        matchEvents.dispatchAndRecord(new AbstractMarker());
        // Game 0 fails isValid, so nothing is saved or started.
        router.handle("https://game.example/freecell/get?0");

        assertEquals(null, saved);
        assertEquals(null, started);
    }

    @Test
    public void otherPathsReachTheirHandlers() {
        matchEvents.dispatchAndRecord(new AbstractMarker());
        router.handle("https://game.example/freecell/removeads");
        router.handle("https://game.example/freecell/share");
        router.handle("https://game.example/freecell/inappreview");
        router.handle("https://game.example/freecell/unknown");
        // An opaque link has no path: it is passed on like any other unmatched link.
        router.handle("freecell:open");

        // removeads requests the premium product from billing, share calls the share callback, and
        // inappreview opens the store page built from the catalog prefix and package id; the
        // unknown and opaque links then reach the URI callback in order.
        assertEquals(List.of("premium"), billing.requested);
        assertTrue(events.contains(EventType.REMOVE_ADS_OPEN_FROM_APP_LINK));
        assertEquals(List.of("share", "store market://details?id=com.rensalix.freecell",
                "uri " + URI.create("https://game.example/freecell/unknown"), "uri freecell:open"), calls);
    }
}
