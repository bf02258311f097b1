/*
 * Assembles a DeepLinkRouter.DeepLinkDependencies from twelve injected providers each time one is
 * requested. Every get() call pulls one value from each provider and passes them straight to the
 * holder's constructor. The result is therefore a fresh holder, and whether its contents are
 * shared depends on how each inner provider scopes its values. The providers are kept in
 * constructor order and handed on in that same order, and the holder's constructor matches them
 * only by position.
 */
package app.deeplink;

import analytics.Analytics;
import app.game.GameController;
import app.gamestate.SettingsProvider;
import javax.inject.Provider;
import app.logging.LoggerFactory;
import platform.AppCatalog;
import app.navigation.Navigator;
import app.observable.ObservableValue;

import com.badlogic.gdx.pay.PurchaseManager;

import game.event.EventBus;
import game.event.GameEvent;
import game.event.Marker;

import java.util.concurrent.Executor;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result to
 * DeepLinkRouter.DeepLinkDependencies.
 */
public final class DeepLinkDependenciesProvider implements Provider {
    public final Provider<LoggerFactory> loggerFactoryProvider;

    public final Provider<ObservableValue<GameController>> profileStoreProvider;

    public final Provider<EventBus<Marker>> lifecycleProvider;

    public final Provider<EventBus<GameEvent>> settingsProvider;

    public final Provider<Executor> executorProvider;

    public final Provider<GameStore> gameStoreProvider;

    public final Provider<PurchaseManager> purchaseManagerProvider;

    public final Provider<Analytics> analyticsProvider;

    public final Provider<Navigator> navigatorProvider;

    public final Provider<UriHandler> uriHandlerProvider;

    public final Provider<SettingsProvider> adsManagerProvider;

    public final Provider<AppCatalog> dialogsProvider;

    public DeepLinkDependenciesProvider(Provider<LoggerFactory> loggerFactoryProvider,
            Provider<ObservableValue<GameController>> profileStoreProvider,
            Provider<EventBus<Marker>> lifecycleProvider,
            Provider<EventBus<GameEvent>> settingsProvider, Provider<Executor> executorProvider,
            Provider<GameStore> gameStoreProvider, Provider<PurchaseManager> purchaseManagerProvider,
            Provider<Analytics> analyticsProvider, Provider<Navigator> navigatorProvider,
            Provider<UriHandler> uriHandlerProvider, Provider<SettingsProvider> adsManagerProvider,
            Provider<AppCatalog> dialogsProvider) {
        // Each field keeps the provider passed in the same position. No provider is called here,
        // so building this object never creates a dependency.
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.profileStoreProvider = profileStoreProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
        this.gameStoreProvider = gameStoreProvider;
        this.purchaseManagerProvider = purchaseManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigatorProvider = navigatorProvider;
        this.uriHandlerProvider = uriHandlerProvider;
        this.adsManagerProvider = adsManagerProvider;
        this.dialogsProvider = dialogsProvider;
    }

    @Override
    public Object get() {
        // Calls each provider's get() from left to right in argument order. If one throws, the
        // later ones are not called and no holder is returned.
        return new DeepLinkRouter.DeepLinkDependencies(loggerFactoryProvider.get(), profileStoreProvider.get(), lifecycleProvider.get(), settingsProvider.get(), executorProvider.get(), gameStoreProvider.get(), purchaseManagerProvider.get(), analyticsProvider.get(), navigatorProvider.get(), uriHandlerProvider.get(), adsManagerProvider.get(), dialogsProvider.get());
    }
}
