package app.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Stage;

import app.i18n.Localizer;

import app.observable.ObservableValue;

import app.ui2.UiTheme;

import app.platform.DeviceInfo;
import platform.ReviewPolicy;

import widget.ActorWrapper;

import game.event.EventBus;
import game.event.GameEvent;
import game.event.Marker;

import app.ads.AdsLoader;

import app.logging.LoggerFactory;

/**
 * Provider that creates {@link UiFactory} instances.
 */
public final class UiFactoryProvider implements javax.inject.Provider {

    public final javax.inject.Provider<LoggerFactory> loggerProvider;
    public final javax.inject.Provider<Localizer> fontsProvider;
    public final javax.inject.Provider<AssetManager> assetsProvider;
    public final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;
    public final javax.inject.Provider<DeviceInfo> featureFlagsProvider;
    public final javax.inject.Provider<EventBus<Marker>> viewRegistryProvider;
    public final javax.inject.Provider<ColorSource> colorSourceProvider;
    public final javax.inject.Provider<AdsLoader> themeProvider;
    public final javax.inject.Provider<UiTheme> purchaseStateProvider;
    public final javax.inject.Provider<ReviewPolicy> storeProvider;
    public final javax.inject.Provider<ActorWrapper.Factory> bindingFactoryProvider;
    public final javax.inject.Provider<ObservableValue<Stage>> stageHolderProvider;

    /**
     * Only stores the suppliers. Nothing is read until get().
     */
    public UiFactoryProvider(
            final javax.inject.Provider<LoggerFactory> loggerProvider,
            final javax.inject.Provider<Localizer> fontsProvider,
            final javax.inject.Provider<AssetManager> assetsProvider,
            final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider,
            final javax.inject.Provider<DeviceInfo> featureFlagsProvider,
            final javax.inject.Provider<EventBus<Marker>> viewRegistryProvider,
            final javax.inject.Provider<ColorSource> colorSourceProvider,
            final javax.inject.Provider<AdsLoader> themeProvider,
            final javax.inject.Provider<UiTheme> purchaseStateProvider,
            final javax.inject.Provider<ReviewPolicy> storeProvider,
            final javax.inject.Provider<ActorWrapper.Factory> bindingFactoryProvider,
            final javax.inject.Provider<ObservableValue<Stage>> stageHolderProvider
    ) {
        this.loggerProvider = loggerProvider;
        this.fontsProvider = fontsProvider;
        this.assetsProvider = assetsProvider;
        this.eventBusProvider = eventBusProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.viewRegistryProvider = viewRegistryProvider;
        this.colorSourceProvider = colorSourceProvider;
        this.themeProvider = themeProvider;
        this.purchaseStateProvider = purchaseStateProvider;
        this.storeProvider = storeProvider;
        this.bindingFactoryProvider = bindingFactoryProvider;
        this.stageHolderProvider = stageHolderProvider;
    }

    /**
     * Each call creates a new UiFactory, and each one registers more listeners on the marker bus.
     * The result is returned as Object.
     */
    @Override
    public Object get() {

        // The order follows the UiFactory constructor. featureFlagsProvider feeds purchaseState,
        // purchaseStateProvider feeds the UiTheme argument, and storeProvider feeds the review
        // policy.
        return new UiFactory(
                loggerProvider.get(),
                fontsProvider.get(),
                assetsProvider.get(),
                eventBusProvider.get(),
                featureFlagsProvider.get(),
                viewRegistryProvider.get(),
                colorSourceProvider.get(),
                themeProvider.get(),
                purchaseStateProvider.get(),
                storeProvider.get(),
                bindingFactoryProvider.get(),
                stageHolderProvider.get()
        );

    }

}
