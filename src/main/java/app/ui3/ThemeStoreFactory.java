/*
 * Resolves nine providers on every get and passes their values to a new ThemeStore, in
 * ThemeStore's parameter order, so each call yields a new store. Nothing is checked for null.
 * Because it implements the raw Provider, get returns Object and callers must cast.
 */
package app.ui3;

import app.ads.ThemeFamily;
import app.ads.UiPaletteHolder;
import app.catalog.PlatformInfo;
import app.platform.DeviceInfo;
import device.ScreenShape;
import app.game.GameController;
import app.observable.ObservableValue;
import app.ui3.ThemeStore.ThemeConfig;

import game.event.EventBus;
import game.event.GameEvent;
import game.event.Marker;

import javax.inject.Provider;

/**
 * A raw provider. Each get() builds a new ThemeStore.
 */
public final class ThemeStoreFactory implements Provider {

  /**
   * Several field names do not match the parameter they fill; the constructor position decides.
   * dialogsProvider supplies the observable controller, eventBusProvider the marker bus,
   * configProvider the platform info and themeStoreProvider the screen shape.
   */
  public final Provider<ThemeFamily> modeProvider;
  public final Provider<ObservableValue<GameController>> dialogsProvider;
  public final Provider<UiPaletteHolder> modeStoreProvider;
  public final Provider<EventBus<Marker>> eventBusProvider;
  public final Provider<PlatformInfo> configProvider;
  public final Provider<EventBus<GameEvent>> dialogBusProvider;
  public final Provider<ThemeConfig> themeConfigProvider;
  /**
   * Passed as the device-info argument, which backgroundFor uses for the TV check.
   */
  public final Provider<DeviceInfo> platformProvider;
  /**
   * Passed as the text source, which backgroundFor uses for the wide-screen check.
   */
  public final Provider<ScreenShape> themeStoreProvider;

  public ThemeStoreFactory(
      Provider<ThemeFamily> modeProvider,
      Provider<ObservableValue<GameController>> dialogsProvider,
      Provider<UiPaletteHolder> modeStoreProvider,
      Provider<EventBus<Marker>> eventBusProvider,
      Provider<PlatformInfo> configProvider,
      Provider<EventBus<GameEvent>> dialogBusProvider,
      Provider<ThemeConfig> themeConfigProvider,
      Provider<DeviceInfo> platformProvider,
      Provider<ScreenShape> themeStoreProvider) {
    // Stored without checks, so a null provider only fails when get calls it, as a
    // NullPointerException.
    this.modeProvider = modeProvider;
    this.dialogsProvider = dialogsProvider;
    this.modeStoreProvider = modeStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.configProvider = configProvider;
    this.dialogBusProvider = dialogBusProvider;
    this.themeConfigProvider = themeConfigProvider;
    this.platformProvider = platformProvider;
    this.themeStoreProvider = themeStoreProvider;
  }

  /**
   * Providers are called in field order, so if one throws, the ones after it are never asked and
   * no store is built.
   */
  @Override
  public Object get() {
    // The arguments follow the constructor order. Every provider is resolved again on each call.
    return new ThemeStore(
        modeProvider.get(),
        dialogsProvider.get(),
        modeStoreProvider.get(),
        eventBusProvider.get(),
        configProvider.get(),
        dialogBusProvider.get(),
        themeConfigProvider.get(),
        platformProvider.get(),
        themeStoreProvider.get());
  }
}
