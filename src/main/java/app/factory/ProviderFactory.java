/*
 * A provider whose `kind` selects what `get` builds from two other providers. Kinds 0, 1, 2 and
 * the default resolve both providers on each call and return a new object. Kinds 3 and 4 pass the
 * providers themselves, unresolved, to factories that can resolve them later. No instance is
 * cached, so every `get` yields a fresh object.
 */
package app.factory;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

import app.concurrent.TimerExecutor;
import app.freecell.FreecellRulesEngine;
import app.freecell.GameTable;
import app.games.multiplayer.CloudScoreListener;
import app.logging.LoggerFactory;
import app.observable.ObservableValue;
import app.purchase.PurchaseSettings;
import app.platform.Settings;
import app.ui3.NewGameMenuFactory;
import app.ui3.OnlineMenuScreenFactory;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;

    public ProviderFactory(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        // The order of `first` and `second` matters: each case casts `first` to the type expected
        // as its first constructor argument and `second` to the second.
        switch (this.kind) {
            case 0: {
                Settings store = (Settings) first.get();
                PurchaseSettings settings = (PurchaseSettings) second.get();
                // Kind 0 builds the exit callback from the store setting and purchase settings.
                return new ExitAction(store, settings);
            }
            case 1: {
                LoggerFactory loggerFactory = (LoggerFactory) first.get();
                GameTable table = (GameTable) second.get();
                return new FreecellRulesEngine(loggerFactory, table);
            }
            case 2: {
                LoggerFactory loggerFactory = (LoggerFactory) first.get();
                ObservableValue observable = (ObservableValue) second.get();
                return new CloudScoreListener(loggerFactory, observable);
            }
            case 3: {
                // Kinds 3 and 4 call neither provider here, so nothing is resolved until the
                // created factory asks for it.
                Provider p1 = this.first;
                Provider p2 = this.second;
                return new NewGameMenuFactory(p1, p2);
            }
            case 4: {
                Provider p1 = this.first;
                Provider p2 = this.second;
                return new OnlineMenuScreenFactory(p1, p2);
            }
            // Any kind above 4 builds a `TimerExecutor`, so `first` must supply an `Executor` and
            // `second` a `ScheduledExecutorService`.
            default: {
                Executor executor = (Executor) first.get();
                ScheduledExecutorService service = (ScheduledExecutorService) second.get();
                return new TimerExecutor(executor, service);
            }
        }
    }
}
