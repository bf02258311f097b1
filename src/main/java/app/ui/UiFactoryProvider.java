/*
 * Produces UiFactory instances for injection. The constructor stores twelve providers without
 * resolving any of them. get resolves all twelve and passes them straight to the UiFactory
 * constructor, so every call yields a distinct factory built from whatever each provider returns
 * at that moment.
 */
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
import javax.inject.Provider;

/**
 * Provider that creates {@link UiFactory} instances.
 */
public final class UiFactoryProvider implements Provider {

    public final Provider<LoggerFactory> loggerProvider;
    public final Provider<Localizer> fontsProvider;
    public final Provider<AssetManager> assetsProvider;
    /**
     * Each UiFactory adds listeners to this bus for every button it creates.
     */
    public final Provider<EventBus<GameEvent>> eventBusProvider;
    public final Provider<DeviceInfo> featureFlagsProvider;
    /**
     * UiFactory registers two listeners on this registry when it is built, so each get call on a
     * shared registry adds another pair.
     */
    public final Provider<EventBus<Marker>> viewRegistryProvider;
    public final Provider<ColorSource> colorSourceProvider;
    public final Provider<UiPaletteHolder> themeProvider;
    public final Provider<UiTheme> purchaseStateProvider;
    /**
     * Read only while UiFactory is being constructed. There, together with the device being a TV,
     * it decides whether ThemedSelectBox.enhanced is switched on.
     */
    public final Provider<ReviewPolicy> storeProvider;
    public final Provider<ActorWrapper.Factory> bindingFactoryProvider;
    /**
     * Lets the built factory defer addToStage work until a stage exists.
     */
    public final Provider<ObservableValue<Stage>> stageHolderProvider;

    public UiFactoryProvider(
            final Provider<LoggerFactory> loggerProvider,
            final Provider<Localizer> fontsProvider,
            final Provider<AssetManager> assetsProvider,
            final Provider<EventBus<GameEvent>> eventBusProvider,
            final Provider<DeviceInfo> featureFlagsProvider,
            final Provider<EventBus<Marker>> viewRegistryProvider,
            final Provider<ColorSource> colorSourceProvider,
            final Provider<UiPaletteHolder> themeProvider,
            final Provider<UiTheme> purchaseStateProvider,
            final Provider<ReviewPolicy> storeProvider,
            final Provider<ActorWrapper.Factory> bindingFactoryProvider,
            final Provider<ObservableValue<Stage>> stageHolderProvider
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
     * Implements the raw Provider, so the result is typed Object and callers cast it. Nothing is
     * cached, so a caller that needs one shared UiFactory must keep the first instance itself.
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
