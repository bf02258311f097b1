/*
 * Exercises CoinWallet over Robolectric shared preferences. A balance is first seeded under
 * "coin_balance" in the "test.gameCoin" file; start() then wires a fresh wallet,
 * PreferencesFlagStore and buses, and dispatches the start marker, after which the wallet has
 * loaded its state. Balance changes are seen as CoinBalanceEvent on the game event bus, and
 * confirm dialogs are captured through a proxied GameController. Sharing is a Navigator that runs
 * its continuation at once. Calling start() again over the same preferences acts as a restart, so
 * persisted balances and owned items can be checked.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import java.util.ArrayList;
import java.util.List;

import app.catalog.PlatformInfo;
import app.game.GameController;
import app.logging.LoggerFactory;
import app.navigation.Navigator;
import app.observable.ObservableValue;
import app.platform.DeviceInfo;
import app.storage.PreferencesFlagStore;
import game.event.CoinBalanceEvent;
import game.event.EmptyMarker;
import game.event.EventBusImpl;
import game.event.GameEvent;
import game.event.Marker;

/** The coin wallet as the app wires it: balance and owned items loaded on the start marker, kept in preferences. */
@RunWith(RobolectricTestRunner.class)
public class CoinWalletTest {
    private final PlatformInfo platform = new PlatformInfo("test");
    private final List<Runnable> confirmed = new ArrayList<>();
    private final List<GameEvent> events = new ArrayList<>();

    @Before
    public void setUp() {
        // Methods returning int or boolean get 0 or false instead of null, because a null there
        // would fail when unboxed.
        Gdx.app = (Application) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Application.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getPreferences")) {
                        return new AndroidPreferences(RuntimeEnvironment.getApplication().getSharedPreferences((String) args[0], Context.MODE_PRIVATE));
                    }
                    return method.getReturnType() == int.class ? Integer.valueOf(0) : method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
    }

    private void storeCoins(int coins) {
        // commit writes synchronously, so the seeded balance is in place before start() reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("test.gameCoin", Context.MODE_PRIVATE)
                .edit().putInt("coin_balance", coins).commit();
    }

    /** A fresh start of the app: new wallet and flag store over the same preferences. */
    private CoinWallet start() {
        EventBusImpl<Marker> markers = new EventBusImpl<>(Runnable::run);
        EventBusImpl<GameEvent> gameEvents = new EventBusImpl<>(Runnable::run);
        // Every game event is recorded in dispatch order, so the last entry is the latest balance
        // change.
        gameEvents.addListener(events::add);
        PreferencesFlagStore flags = new PreferencesFlagStore(markers, platform, new LoggerFactory());
        ObservableValue<GameController> dialogs = new ObservableValue<>();
        // Only showConfirmDialog is captured: the Runnable passed second is kept in confirmed, and
        // the tests run it as if the user had accepted.
        dialogs.setValue((GameController) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{GameController.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showConfirmDialog")) {
                        confirmed.add((Runnable) args[1]);
                    }
                    return null;
                }));
        // Sharing succeeds at once and runs what follows it.
        Navigator share = (delay, from, to, then) -> then.run();
        CoinWallet wallet = new CoinWallet(platform, markers, share, flags, gameEvents, dialogs, Runnable::run, null,
                new DeviceInfo(RuntimeEnvironment.getApplication()));
        // The marker is dispatched only after every listener and dependency is wired, since the
        // wallet loads its state when the marker arrives.
        markers.dispatch(new EmptyMarker());
        return wallet;
    }

    @Test
    public void buyingWithEnoughCoinsPaysAndOwnsTheItem() {
        storeCoins(50);
        CoinWallet wallet = start();

        // 50 − 20 = 30: buy returns true, charges the price and records the item as owned.
        assertTrue(wallet.buy("galaxy", 20));

        assertEquals(30, wallet.getCoinBalance());
        assertTrue(wallet.isOwned("galaxy"));
        // The newest event carries old 50 and new 30, the before and after of this purchase.
        CoinBalanceEvent change = (CoinBalanceEvent) events.get(events.size() - 1);
        assertEquals(50, change.oldBalance);
        assertEquals(30, change.newBalance);
    }

    @Test
    public void tooFewCoinsRefusesAndKeepsBalance() {
        storeCoins(10);
        CoinWallet wallet = start();

        // 10 is below the price of 20, so buy refuses without charging and without granting the
        // item.
        assertFalse(wallet.buy("galaxy", 20));

        assertEquals(10, wallet.getCoinBalance());
        assertFalse(wallet.isOwned("galaxy"));
        // One captured action means showNotEnoughCoins opened exactly one confirm dialog.
        wallet.showNotEnoughCoins();
        assertEquals(1, confirmed.size());
    }

    @Test
    public void sharingTheGameAddsFiveCoins() {
        storeCoins(10);
        CoinWallet wallet = start();

        wallet.showNotEnoughCoins();
        // Running the captured action shares through the Navigator, whose continuation runs at
        // once: 10 + 5 = 15.
        confirmed.get(0).run();

        assertEquals(15, wallet.getCoinBalance());
        // A second start() reads 15 back from preferences, so the reward was written out and not
        // only held in memory.
        assertEquals(15, start().getCoinBalance());
    }

    @Test
    public void boughtItemStaysOwnedAfterReload() {
        storeCoins(50);
        // The first wallet is dropped after the purchase; only what it wrote to preferences
        // carries over.
        start().buy("galaxy", 20);

        CoinWallet reloaded = start();

        assertTrue(reloaded.isOwned("galaxy"));
        assertEquals(30, reloaded.getCoinBalance());
        // Owned items are selected again without paying.
        assertTrue(reloaded.buy("galaxy", 20));
        assertEquals(30, reloaded.getCoinBalance());
    }
}
