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

import app.ads.UiPaletteHolder;

import app.logging.LoggerFactory;

/**
 * Provider that creates {@link UiFactory} instances.
 */
public final class UiFactoryProvider implements ad.a_2 {

    public final ad.a_2<LoggerFactory> loggerProvider;
    public final ad.a_2<Localizer> fontsProvider;
    public final ad.a_2<AssetManager> assetsProvider;
    public final ad.a_2<EventBus<GameEvent>> eventBusProvider;
    public final ad.a_2<DeviceInfo> featureFlagsProvider;
    public final ad.a_2<EventBus<Marker>> viewRegistryProvider;
    public final ad.a_2<ColorSource> colorSourceProvider;
    public final ad.a_2<UiPaletteHolder> themeProvider;
    public final ad.a_2<UiTheme> purchaseStateProvider;
    public final ad.a_2<ReviewPolicy> storeProvider;
    public final ad.a_2<ActorWrapper.Factory> bindingFactoryProvider;
    public final ad.a_2<ObservableValue<Stage>> stageHolderProvider;

    /**
     * Only stores the suppliers. Nothing is read until get().
     */
    public UiFactoryProvider(
            final ad.a_2<LoggerFactory> loggerProvider,
            final ad.a_2<Localizer> fontsProvider,
            final ad.a_2<AssetManager> assetsProvider,
            final ad.a_2<EventBus<GameEvent>> eventBusProvider,
            final ad.a_2<DeviceInfo> featureFlagsProvider,
            final ad.a_2<EventBus<Marker>> viewRegistryProvider,
            final ad.a_2<ColorSource> colorSourceProvider,
            final ad.a_2<UiPaletteHolder> themeProvider,
            final ad.a_2<UiTheme> purchaseStateProvider,
            final ad.a_2<ReviewPolicy> storeProvider,
            final ad.a_2<ActorWrapper.Factory> bindingFactoryProvider,
            final ad.a_2<ObservableValue<Stage>> stageHolderProvider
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

        // The order follows the UiFactory constructor. featureFlagsProvider feeds deviceInfo,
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
