/*
 * Builds one of seven objects on each get call, selected by providerId, passing the results of two
 * dependency providers in order as constructor arguments. Ids 0 to 5 pick specific classes, with
 * id 0 building the GameEventTracker. Any other id builds an AdsController. Nothing is cached, so
 * each call creates a new instance and queries both providers again.
 */
package app.analytics;

import android.app.Activity;

import app.factory.ActivityExecutor;
import app.freecell.MagicalMovesSource;
import app.session.ActiveGameHolder;
import app.session.AutosaveHandler;
import app.session.MoveApplier;
import app.session.GameStartController;
import app.session.GameUiController;

import platform.AdsController;

import game.event.EventBus;

import app.ads.UiPalette;
import app.ads.UiPaletteHolder;

import app.logging.LoggerFactory;

import java.util.concurrent.Executor;
import javax.inject.Provider;

import gameplay.GameRulesEngine;

import store.ScoreLevels;

public final class ServiceProvider implements Provider {
    @Override
    public Object get() {
        // firstProvider is read before secondProvider in every case. Each must yield the type that
        // its position in the chosen case casts to, or a ClassCastException results.
        switch (providerId) {
            case 0:
                return new GameEventTracker(
                        (AnalyticsLogger) firstProvider.get(),
                        (ScoreLevels) secondProvider.get());
            case 1:
                return new ActivityExecutor(
                        (Activity) firstProvider.get(),
                        (Executor) secondProvider.get());
            case 2:
                return new MagicalMovesSource(
                        (EventBus) firstProvider.get(),
                        (MoveApplier) secondProvider.get());
            case 3:
                return new GameStartController<>(
                        (GameUiController) firstProvider.get(),
                        (EventBus) secondProvider.get());
            case 4:
                return new AutosaveHandler<>(
                        (ActiveGameHolder) firstProvider.get(),
                        (GameRulesEngine) secondProvider.get());
            case 5:
                return new UiPaletteHolder(
                        (EventBus) firstProvider.get(),
                        (UiPalette) secondProvider.get());
            default:
                return new AdsController(
                        (Activity) firstProvider.get(),
                        (LoggerFactory) secondProvider.get());
        }
    }

    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int providerId;

    /**
     * providerId is not range-checked, so any value outside 0 to 5 reaches the default branch.
     */
    public ServiceProvider(Provider firstProvider, Provider secondProvider, int providerId) {
        this.providerId = providerId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
