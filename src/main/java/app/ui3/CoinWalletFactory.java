/*
 * Builds a new CoinWallet on each get by reading each of the nine providers at call time, in the
 * wallet's constructor order. eventBusProvider supplies the Marker bus the wallet subscribes to.
 * dialogBusProvider supplies the GameEvent bus that buy dispatches balance events on.
 * dialogsProvider holds the controller used for the wallet's dialogs. Because each CoinWallet
 * registers a listener when it is built, every get adds another listener to the Marker bus.
 * Nothing is cached, so a provider that returns new objects gives each wallet its own copy.
 */
package app.ui3;

import app.catalog.LicenseType;
import app.catalog.PlatformInfo;
import app.platform.DeviceInfo;
import app.navigation.Navigator;
import app.persistence.FlagStore;
import app.game.GameController;
import app.observable.ObservableValue;

import game.event.EventBus;
import game.event.GameEvent;
import game.event.Marker;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class CoinWalletFactory implements Provider {

  public final Provider<PlatformInfo> configProvider;
  public final Provider<EventBus<Marker>> eventBusProvider;
  public final Provider<Navigator> purchasesProvider;
  public final Provider<FlagStore> networkProvider;
  public final Provider<EventBus<GameEvent>> dialogBusProvider;
  public final Provider<ObservableValue<GameController>> dialogsProvider;
  public final Provider<Executor> executorProvider;
  public final Provider<LicenseType> catalogProvider;
  public final Provider<DeviceInfo> platformProvider;

  public CoinWalletFactory(
      Provider<PlatformInfo> configProvider,
      Provider<EventBus<Marker>> eventBusProvider,
      Provider<Navigator> purchasesProvider,
      Provider<FlagStore> networkProvider,
      Provider<EventBus<GameEvent>> dialogBusProvider,
      Provider<ObservableValue<GameController>> dialogsProvider,
      Provider<Executor> executorProvider,
      Provider<LicenseType> catalogProvider,
      Provider<DeviceInfo> platformProvider) {
    this.configProvider = configProvider;
    this.eventBusProvider = eventBusProvider;
    this.purchasesProvider = purchasesProvider;
    this.networkProvider = networkProvider;
    this.dialogBusProvider = dialogBusProvider;
    this.dialogsProvider = dialogsProvider;
    this.executorProvider = executorProvider;
    this.catalogProvider = catalogProvider;
    this.platformProvider = platformProvider;
  }

  @Override
  public Object get() {
    return new CoinWallet(
        configProvider.get(),
        eventBusProvider.get(),
        purchasesProvider.get(),
        networkProvider.get(),
        dialogBusProvider.get(),
        dialogsProvider.get(),
        executorProvider.get(),
        catalogProvider.get(),
        platformProvider.get());
  }
}
