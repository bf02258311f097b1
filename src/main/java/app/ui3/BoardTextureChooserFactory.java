/*
 * Acts as a javax.inject Provider that builds a BoardTextureChooser on demand. Each get() pulls
 * one value from each of the eight stored providers and passes them to the constructor in
 * parameter order. The providers are stored without null checks, so a null provider only fails
 * when get() calls it.
 */
package app.ui3;

import javax.inject.Provider;
import app.catalog.PlatformInfo;
import app.observable.ObservableValue;
import app.platform.DeviceInfo;
import device.ScreenShape;
import game.event.Event;
import game.event.EventBus;
import game.event.Marker;
import app.game.GameController;
import theme.ThemeSettings;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result to
 * BoardTextureChooser.
 */
public final class BoardTextureChooserFactory implements Provider {
    /**
     * Several field names differ from what they supply; this one yields the observable
     * GameController source. The wiring in get() is positional, so argument order decides which
     * value reaches which parameter, not the field names.
     */
    public final Provider<ObservableValue<GameController>> themeCatalogProvider;
    public final Provider<EventBus<Marker>> eventBusProvider;
    public final Provider<PlatformInfo> contextProvider;
    public final Provider<EventBus<Event>> stateEventProvider;
    public final Provider<DeviceInfo> schedulerProvider;
    public final Provider<ScreenShape> timerProvider;
    public final Provider<ItemList> themesProvider;
    public final Provider<ThemeSettings> settingsProvider;

    public BoardTextureChooserFactory(Provider<ObservableValue<GameController>> themeCatalogProvider, Provider<EventBus<Marker>> eventBusProvider, Provider<PlatformInfo> contextProvider, Provider<EventBus<Event>> stateEventProvider,
                                      Provider<DeviceInfo> schedulerProvider, Provider<ScreenShape> timerProvider, Provider<ItemList> themesProvider,
                                      Provider<ThemeSettings> settingsProvider) {
        this.themeCatalogProvider = themeCatalogProvider;
        this.eventBusProvider = eventBusProvider;
        this.contextProvider = contextProvider;
        this.stateEventProvider = stateEventProvider;
        this.schedulerProvider = schedulerProvider;
        this.timerProvider = timerProvider;
        this.themesProvider = themesProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Every provider is called on each invocation, in the order source, marker bus, platform,
        // event bus, device info, screen shape, item list and settings. Whether each call gives a
        // new or a shared instance is up to that provider.
        return new BoardTextureChooser(this.themeCatalogProvider.get(), this.eventBusProvider.get(), this.contextProvider.get(), this.stateEventProvider.get(), this.schedulerProvider.get(), this.timerProvider.get(), this.themesProvider.get(), this.settingsProvider.get());
    }
}
