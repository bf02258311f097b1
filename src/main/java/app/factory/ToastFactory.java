/*
 * Chooses by switchId among four products. Three pass straight through from the wrapped provider
 * after a null check: a ToastExecutor for 0, an OnlineMatchController for 2 and a
 * PendingDataListener for any other id. Case 1 is the only one that builds something: a GameHelper
 * around the provided Activity, with connectOnStart turned off before it is handed out. The
 * PurchaseContext is null-checked on every call.
 */
package app.factory;

import android.app.Activity;

import app.ads.PendingDataListener;
import app.game3.GameHelper;
import app.games.multiplayer.OnlineMatchController;
import db.ToastExecutor;

import java.util.Objects;
import javax.inject.Provider;

public final class ToastFactory implements Provider {
  public final PurchaseContext component;
  public final Provider provider;
  public final int switchId;

  public ToastFactory(PurchaseContext component, Provider provider, int switchId) {
    this.switchId = switchId;
    this.component = component;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch(switchId) {
      case 0: {
        PurchaseContext component = this.component;
        ToastExecutor toastExecutor = (ToastExecutor) provider.get();
        Objects.requireNonNull(component);
        Objects.requireNonNull(toastExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return toastExecutor;
      }
      case 1: {
        PurchaseContext component = this.component;
        Activity activity = (Activity) provider.get();
        Objects.requireNonNull(component);
        // A new GameHelper is built on every get(), with 9 passed through unchanged, so callers
        // that need one instance must keep it. The flag below is cleared before the helper leaves
        // this method.
        GameHelper gameHelper = new GameHelper(activity, 9);
        gameHelper.connectOnStart = false;
        return gameHelper;
      }
      case 2: {
        PurchaseContext component = this.component;
        OnlineMatchController controller = (OnlineMatchController) provider.get();
        Objects.requireNonNull(component);
        Objects.requireNonNull(controller, "Cannot return null from a non-@Nullable @Provides method");
        return controller;
      }
      default: {
        PurchaseContext component = this.component;
        PendingDataListener listener = (PendingDataListener) provider.get();
        Objects.requireNonNull(component);
        Objects.requireNonNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
      }
    }
  }
}
