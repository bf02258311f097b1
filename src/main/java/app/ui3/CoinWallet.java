/*
 * Keeps the player's game-coin balance and the set of items bought with coins. It spends coins in
 * buy, persists the result to Preferences and announces it on the GameEvent bus. Ownership is
 * stored as "citem_" flags in the FlagStore. The balance and not-enough-coins messages both end
 * with an invitation to share the game. The constructor subscribes the wallet to the Marker bus,
 * so each instance adds one listener.
 */
package app.ui3;

import app.catalog.LicenseType;
import app.catalog.PlatformInfo;
import app.platform.DeviceInfo;
import app.navigation.Navigator;
import app.persistence.FlagStore;
import app.game.GameController;
import app.observable.ObservableValue;
import app.scheduling.ActionRunnable;
import app.scores.TypeFilter;

import com.badlogic.gdx.Preferences;

import game.event.CoinBalanceEvent;
import game.event.EventBus;
import game.event.FilteredAction;
import game.event.GameEvent;
import game.event.Marker;

import java.util.concurrent.Executor;

public class CoinWallet implements ScreenActionHandler {

    /**
     * Receives the "coin_balance" write and flush from buy, so it must be set before any purchase
     * that can succeed.
     */
    public Preferences prefs;
    /**
     * Starts at 0 until the stored balance is loaded; buy and CoinAwardTask change it.
     */
    public int coinBalance;
    public final PlatformInfo config;
    public final Navigator purchases;
    public final FlagStore network;
    public final EventBus<GameEvent> eventBus;
    public final ObservableValue<GameController> dialogs;
    public final Executor executor;
    public final LicenseType catalog;
    public final DeviceInfo platform;

    public CoinWallet(
        PlatformInfo config,
        EventBus<Marker> baseBus,
        Navigator purchases,
        FlagStore network,
        EventBus<GameEvent> eventBus,
        ObservableValue<GameController> dialogs,
        Executor executor,
        LicenseType catalog,
        DeviceInfo platform) {
        this.config = config;
        this.purchases = purchases;
        this.network = network;
        this.eventBus = eventBus;
        this.dialogs = dialogs;
        this.executor = executor;
        this.catalog = catalog;
        this.platform = platform;
        // Runs ActionRunnable code 12 on this wallet for Marker events that pass
        // TypeFilter.SECOND_FILTER.
        baseBus.addListener(new FilteredAction(
            TypeFilter.SECOND_FILTER, new ActionRunnable(this, 12)));
    }

    @Override
    public int getCoinBalance() {
        return coinBalance;
    }

    @Override
    public void showBalance() {
        showShareDialog("Your current game coin balance is " + coinBalance + ".");
    }

    @Override
    public boolean isOwned(String item) {
        // Item "hat" is owned when the flag "citem_hat" is set.
        return network.hasFlag("citem_" + item);
    }

    @Override
    public void showNotEnoughCoins() {
        showShareDialog("Sorry, you do not have enough game coins\nfor this purchase!\n");
    }

    @Override
    public void awardCoins() {
        // The award runs on the executor rather than on the caller's thread.
        executor.execute(new CoinAwardTask(this, 1000));
    }

    /**
     * Returns true without charging when the item is already owned. Otherwise the balance must
     * cover the cost. For example, a balance of 300 can buy a 300-coin item and drops to 0, and
     * the event carries (300, 0). A balance of 299 returns false with nothing changed. Any runtime
     * failure returns false.
     */
    @Override
    public boolean buy(String option, int coinCost) {
        try {
            if (isOwned(option)) {
                return true;
            }
            int oldBalance = this.coinBalance;
            if (oldBalance < coinCost) {
                return false;
            }
            this.coinBalance = oldBalance - coinCost;
            network.setFlag("citem_" + option);
            prefs.putInteger("coin_balance", this.coinBalance);
            prefs.flush();
            eventBus.dispatch(new CoinBalanceEvent(oldBalance, this.coinBalance));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Confirming the dialog runs ReturnToMenuTask with code 5 on this wallet.
     */
    public final void showShareDialog(String balance) {
        dialogs.getValue().showConfirmDialog(
                balance + "\nWould you like to share the game\nto earn 5 free game coins?",
                new ReturnToMenuTask(this, 5));
    }

}
