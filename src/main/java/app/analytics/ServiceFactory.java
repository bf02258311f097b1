/*
 * Builds one of four objects on each get call, chosen by providerId, from two dependency providers
 * plus a third object. For ids 0 to 2, that third object is itself a Provider and is queried for
 * the last constructor argument. Any other id, including the 3 set by the FreecellModule
 * constructor, treats the third object as a FreecellModule and builds a GameTitle. Each call
 * constructs a new instance.
 */
package app.analytics;

import android.app.Activity;

import app.catalog.PlatformInfo;
import app.freecell.FreecellModule;
import app.freecell.GameTable;
import app.freecell.GameTitle;
import app.gamestate.GameProgress;
import app.storage.PreferencesBlobStore;
import app.storage.PreferencesFlagStore;

import app.platform.DeviceInfo;

import game.event.EventBus;

import app.logging.LoggerFactory;

import java.util.Objects;
import javax.inject.Provider;

public final class ServiceFactory implements Provider {
    @Override
    public Object get() {
        // The casts assume the providers were passed in the order each case reads them. Case 2
        // takes EventBus first, unlike case 1.
        switch (providerId) {
            case 0:
                return new FirebaseAnalyticsLogger(
                        (LoggerFactory) firstProvider.get(),
                        (Activity) secondProvider.get(),
                        (DeviceInfo) ((Provider) module).get());
            case 1:
                return new PreferencesBlobStore(
                        (LoggerFactory) firstProvider.get(),
                        (EventBus) secondProvider.get(),
                        (PlatformInfo) ((Provider) module).get());
            case 2:
                return new PreferencesFlagStore(
                        (EventBus) firstProvider.get(),
                        (PlatformInfo) secondProvider.get(),
                        (LoggerFactory) ((Provider) module).get());
            default:
                // Both providers are queried before the module is null-checked, so a null module
                // still triggers their get calls before the NullPointerException. The module
                // itself is not passed to GameTitle.
                FreecellModule freecellModule = (FreecellModule) module;
                GameTable table = (GameTable) firstProvider.get();
                GameProgress progress = (GameProgress) secondProvider.get();
                Objects.requireNonNull(freecellModule);
                return new GameTitle(table, progress);
        }
    }

    public final Object module;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int providerId;

    public ServiceFactory(Provider firstProvider, Provider secondProvider, Provider module,
                          int providerId) {
        this.providerId = providerId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.module = module;
    }

    /**
     * Fixes providerId at 3, which falls to the default branch.
     */
    public ServiceFactory(FreecellModule module, Provider firstProvider,
                          Provider secondProvider) {
        this.providerId = 3;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
